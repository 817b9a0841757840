// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.serial;

public class ParcelWriter {
    public static int beginObject(Object a0, Object a1) {
        return 0;
    }

    public static Object endObject(Object a0, Object a1) {
        return null;
    }

    public static Object writeFieldHeader(Object a0, Object a1, Object a2) {
        return null;
    }

    public static Object writeString(Object a0, Object a1, Object a2) {
        return null;
    }
}
