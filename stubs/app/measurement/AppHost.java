// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class AppHost extends app.measurement.HostedComponent {
    public app.measurement.DeepLinkRetriever deepLinkRetriever;

    public Object serviceHolder;

    public Object applyConsent(Object a0, Object a1, Object a2) {
        return null;
    }

    public Object assertInitialized() {
        return null;
    }

    public Object checkOnWorkerThread() {
        return null;
    }

    public app.measurement.AppHost.GetLog getLog() {
        return null;
    }

    public app.measurement.AppHost.GetPendingRecords getPendingRecords() {
        return null;
    }

    public app.measurement.AppHost.GetPrefs getPrefs() {
        return null;
    }

    public app.measurement.LoggerHost logger() {
        return null;
    }

    public Object processPendingRecords() {
        return null;
    }

    public app.measurement.AppHost.Settings settings() {
        return null;
    }

    public static class GetLog {
        public app.measurement.AppHost.GetLog.Info info;

        public static class Info {
            public Object log(Object a0) {
                return null;
            }
        }
    }

    public static class GetPendingRecords {
        public Object add(Object a0) {
            return null;
        }
    }

    public static class GetPrefs {
        public app.measurement.AppHost.GetPrefs.DeepLinkRetrieved deepLinkRetrieved;

        public app.measurement.AppHost.GetPrefs.RetryCount retryCount;

        public static class DeepLinkRetrieved {
            public boolean get() {
                return false;
            }

            public Object set(Object a0) {
                return null;
            }
        }

        public static class RetryCount {
            public long get() {
                return 0;
            }

            public Object set(Object a0) {
                return null;
            }
        }
    }

    public static class Settings {
        public app.measurement.TimeoutSetting sessionTimeout;
    }
}
