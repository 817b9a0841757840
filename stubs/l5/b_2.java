// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package l5;

public class b_2 {
    public static String d(Object a0, Object a1) {
        return null;
    }

    public static Object h(Object a0, Object a1) {
        return null;
    }

    public static int k(Object a0, Object a1) {
        return 0;
    }

    public static long l(Object a0, Object a1) {
        return 0;
    }

    public static int m(Object a0, Object a1) {
        return 0;
    }

    public static Object n(Object a0, Object a1) {
        return null;
    }

    public static int o(Object a0) {
        return 0;
    }

    public static Object p(Object a0, Object a1, Object a2) {
        return null;
    }
}
