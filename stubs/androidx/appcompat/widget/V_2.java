// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package androidx.appcompat.widget;

public class V_2 {
    public static Object a(Object a0, Object a1, Object a2) {
        return null;
    }
}
