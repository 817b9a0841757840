// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ConfigFlags {
    public static Object BACKGROUND_TASK_ENABLED;

    public static Object BLOCKING_READ;

    public static Object RECORD_ENGAGEMENT_FIRST;

    public static Object batchLimit;

    public static Object batchMode;

    public static Object cleanupEnabled;

    public static Object clearOnRun;

    public static app.measurement.ConfigFlags.CutoffWindow cutoffWindow;

    public static app.measurement.ConfigFlags.EngagementTickInterval engagementTickInterval;

    public static app.measurement.ConfigFlags.FallbackBatch fallbackBatch;

    public static Object syncEnabled;

    public static Object trimEnabled;

    public static class CutoffWindow {
        public Long get(Object a0) {
            return 0L;
        }
    }

    public static class EngagementTickInterval {
        public Long get(Object a0) {
            return null;
        }
    }

    public static class FallbackBatch {
        public app.measurement.ConfigFlags.FallbackBatch.Get get(Object a0) {
            return null;
        }

        public static class Get {
            public long intValue() {
                return 0;
            }
        }
    }
}
