// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package b1;

public class q_2 {
    public static b1.a_2.d_2 a;
}
