// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class LoggerHost extends app.measurement.LogContext {
    public app.measurement.LoggerHost.Debug debug;

    public app.measurement.LoggerHost.DebugLog debugLog;

    public app.measurement.LoggerHost.Info info;

    public app.measurement.LoggerHost.InfoLog infoLog;

    public app.measurement.LoggerHost.Messages messages;

    public app.measurement.LoggerHost.Warning warning;

    public static class Warning {
        public Object log(Object a0) {
            return null;
        }
    }

    public static class Debug {
        public Object log(Object a0, Object a1) {
            return null;
        }
    }

    public static class DebugLog {
        public Object log(Object a0, Object a1) {
            return null;
        }

        public Object warn(Object a0, Object a1) {
            return null;
        }
    }

    public static class Info {
        public Object log(Object a0) {
            return null;
        }

        public Object logWithArg(Object a0, Object a1) {
            return null;
        }
    }

    public static class InfoLog {
        public Object log(Object a0, Object a1) {
            return null;
        }

        public Object warn(Object a0, Object a1, Object a2) {
            return null;
        }
    }

    public static class Messages {
        public Object write(Object a0) {
            return null;
        }

        public Object writeValue(Object a0, Object a1) {
            return null;
        }
    }
}
