// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class BaseComponent {
    public Object host;

    public boolean backgrounded;

    public BaseComponent(Object host) {
        this.host = host;
    }

    public void checkInitialized() {
    }

    public void checkThread() {
    }

    public Object flushScheduler() {
        return null;
    }

    public app.measurement.BaseComponent.EventLogger getEventLogger() {
        return new EventLogger();
    }

    public app.measurement.LoggerHost getLogger() {
        return null;
    }

    public app.measurement.BaseComponent.Scheduler getScheduler() {
        return new Scheduler();
    }

    public app.measurement.BaseComponent.ScreenTracker getScreenTracker() {
        return new ScreenTracker();
    }

    public app.measurement.ServiceComponent getServiceComponent() {
        return null;
    }

    public app.measurement.StorageBridge getStorage() {
        return null;
    }

    public boolean initializeInternal() {
        return false;
    }

    public static class EventLogger {
        public void logEvent(String origin, String name, android.os.Bundle params) {
        }
    }

    public static class Scheduler {
        public void post(Runnable runnable) {
        }
    }

    public static class ScreenTracker {
        public Object getCurrentScreen(boolean flag) {
            return null;
        }
    }
}
