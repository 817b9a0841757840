// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ServiceOwner {
    public Object lock;

    public Object networkThread;

    public java.util.concurrent.Semaphore threadPermits = new java.util.concurrent.Semaphore(2);

    public Object workerThread;

    public Object flushScheduler() {
        return null;
    }

    public app.measurement.ServiceOwner.GetLog getLog() {
        return null;
    }

    public static class GetLog {
        public app.measurement.ServiceOwner.GetLog.Error error;

        public app.measurement.ServiceOwner.GetLog.Warning warning;

        public static class Error {
            public Object log(Object a0) {
                return null;
            }

            public Object logWith(Object a0, Object a1) {
                return null;
            }
        }

        public static class Warning {
            public Object logWith(Object a0, Object a1) {
                return null;
            }
        }
    }

}
