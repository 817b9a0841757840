// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package R4;

public class k_2 {
    public static Object h(Object a0, Object a1) {
        return null;
    }

    public static Object i(Object a0, Object a1) {
        return null;
    }
}
