// Stand-in for a kotlinx-coroutines internal (not public API of the served library), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package U8;

public class j_2 {
    public static final U8.z_2 b = new U8.z_2();
}
