// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ServiceContext {
    public android.content.Context appContext;

    public com.google.android.gms.common.util.Clock clock;

    public app.measurement.ServiceContext.Config config;

    public Boolean defaultCollection;

    public app.measurement.LoggerHost logger;

    public app.measurement.MeasurementService measurementService;

    public app.measurement.Preferences preferences;

    public app.measurement.WorkScheduler scheduler;

    public app.measurement.TriggerState triggerState;

    public static Object checkActive(Object a0) {
        return null;
    }

    public static Object checkReady(Object a0) {
        return null;
    }

    public static Object checkStarted(Object a0) {
        return null;
    }

    public app.measurement.MeasurementClient getClient() {
        return null;
    }

    public app.measurement.UsageTracker getUsageTracker() {
        return null;
    }

    public boolean isDataCollectionEnabled() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public static Object requireLogger(Object a0) {
        return null;
    }

    public static class Config {
        public long getFlag(Object a0, Object a1) {
            return 0;
        }

        public boolean isEnabled(Object a0, Object a1) {
            return false;
        }

        public boolean isServiceSide() {
            return false;
        }
    }
}
