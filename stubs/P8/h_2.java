// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package P8;

public class h_2 {
    public static Object B;

    public static Object C;

    public Object getResult() {
        return null;
    }

    public Object initCancellability() {
        return null;
    }

    public Object q() {
        return null;
    }

    public Object y(Object a0) {
        return null;
    }
}
