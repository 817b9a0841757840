// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.parcel;

public class ParcelReader {
    public static Object checkConsumed(Object a0, Object a1) {
        return null;
    }

    public static android.os.Bundle readBundle(Object a0, Object a1) {
        return null;
    }

    public static int readObjectHeader(Object a0) {
        return 0;
    }

    public static Object skipField(Object a0, Object a1) {
        return null;
    }
}
