// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class AppMeasurementImpl {
    public app.measurement.EventSink eventSink;

    public app.measurement.ServiceHolder2 serviceHolder;

    public Object clock() {
        return null;
    }

    public app.measurement.AppMeasurementImpl.Config config() {
        return null;
    }

    public boolean deleteOld(Object a0, Object a1) {
        return false;
    }

    public Object ensureInitialized() {
        return null;
    }

    public Object ensureReady() {
        return null;
    }

    public Object finishCleanup() {
        return null;
    }

    public Object handleAppMetadata(Object a0) {
        return null;
    }

    public Object onUploadResult(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return null;
    }

    public Object prepare() {
        return null;
    }

    public static Object requireInit(Object a0) {
        return null;
    }

    public app.measurement.AppMeasurementImpl.Scheduler scheduler() {
        return null;
    }

    public Object verifyReady() {
        return null;
    }

    public app.measurement.AppMeasurementImpl.Worker worker() {
        return null;
    }

    public static class Config {
        public boolean getBoolean(Object a0, Object a1) {
            return false;
        }

        public int getInt(Object a0, Object a1) {
            return 0;
        }
    }

    public static class Scheduler {
        public Object flush() {
            return null;
        }
    }

    public static class Worker {
        public Object checkThread() {
            return null;
        }
    }
}
