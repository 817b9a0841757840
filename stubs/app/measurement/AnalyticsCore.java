// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class AnalyticsCore {
    public Object owner;

    public Object remoteService;

    public app.measurement.AppInstanceIdService service;

    public Object assertInitialized() {
        return null;
    }

    public Object finishSend() {
        return null;
    }

    public app.measurement.ConnectionHolder.Analytics.GetLogger getLogger() {
        return null;
    }

    public app.measurement.AnalyticsCore.Logger logger() {
        return null;
    }

    public Object onServiceBound() {
        return null;
    }

    public Object onServiceReady() {
        return null;
    }

    public Object sendConditional(Object a0, Object a1, Object a2) {
        return null;
    }

    public Object unbindService() {
        return null;
    }

    public static class GetLogger {
    }

    public static class Logger {
        public app.measurement.AnalyticsCore.Logger.Warning warning;

        public static class Warning {
            public Object warn(Object a0) {
                return null;
            }

            public Object warn(Object a0, Object a1) {
                return null;
            }
        }
    }
}
