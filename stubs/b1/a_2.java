// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package b1;

public class a_2 {
    public static final java.util.Set<b1.j_2> c = new java.util.HashSet<>();

    public static class d_2 {
    }
}
