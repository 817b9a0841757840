// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package logging;

public class LogLevel {
    public static logging.LogLevel DEBUG;

    public static logging.LogLevel NONE;

    public Object compareTo(Object a0) {
        return null;
    }
}
