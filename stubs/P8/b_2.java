// Stand-in for a kotlinx-coroutines internal (not public API of the served library), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package P8;

public class b_2 {
    public static final Object w = new Object();
}
