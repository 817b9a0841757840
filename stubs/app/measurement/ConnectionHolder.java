// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ConnectionHolder {
    public app.measurement.ConnectionHolder.Analytics analytics;

    public Object connected;

    public static class Analytics extends app.measurement.AnalyticsCore {
        public app.measurement.ConnectionHolder.Analytics.GetLogger getLogger() {
            return null;
        }

        public boolean isConnected() {
            return false;
        }

        public static class GetLogger {
            public app.measurement.ConnectionHolder.Analytics.GetLogger.Info info;

            public app.measurement.ConnectionHolder.Analytics.GetLogger.Warning warning;

            public static class Warning {
                public Object logObject(Object a0, Object a1) {
                    return null;
                }
            }

            public static class Info {
                public Object logString(Object a0) {
                    return null;
                }
            }
        }
    }
}
