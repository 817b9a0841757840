// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ServiceHolder2 implements app.measurement.Context2 {
    public com.google.android.gms.common.util.Clock clock;

    public int componentCount;

    public app.measurement.ServiceHolder2.Config config;

    public android.content.Context context;

    public java.util.concurrent.atomic.AtomicInteger initializedCount;

    public app.measurement.LoggerHost logger;

    public app.measurement.MeasurementPreferences preferences;

    public app.measurement.ServiceRegistry registry;

    public app.measurement.ServiceOwner scheduler;

    public app.measurement.MeasurementSettings settings;

    public static Object ensureInitialized(Object a0) {
        return null;
    }

    public app.measurement.MeasurementClient getClient() {
        return null;
    }

    public app.measurement.ServiceHolder2.GetIdentity getIdentity() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public static Object verifyCreated(Object a0) {
        return null;
    }

    public static Object verifyInitialized(Object a0) {
        return null;
    }

    public static class Config {
        public boolean isFeatureEnabled() {
            return false;
        }
    }

    public static class GetIdentity {
        public CharSequence getGoogleAppId() {
            return null;
        }
    }

    public static class InitializedCount {
        public Object incrementAndGet() {
            return null;
        }
    }
}
