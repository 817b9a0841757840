// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class MeasurementClient {
    public app.measurement.IAppMeasurementService service;

    public Object afterServiceCall() {
        return null;
    }

    public app.measurement.AppMetadata buildAppMetadata(Object a0) {
        return null;
    }

    public app.measurement.AppMetadata buildMetadata(Object a0) {
        return null;
    }

    public Object checkInitialized() {
        return null;
    }

    public Object checkOnWorkerThread() {
        return null;
    }

    public Object checkThread() {
        return null;
    }

    public Object disconnect() {
        return null;
    }

    public Object enqueue(Object a0) {
        return null;
    }

    public Object ensureReady() {
        return null;
    }

    public Object flushScheduler() {
        return null;
    }

    public app.measurement.MeasurementClient.GetEnvironment getEnvironment() {
        return null;
    }

    public app.measurement.MeasurementClient.GetLog getLog() {
        return null;
    }

    public app.measurement.MeasurementClient.GetLogger getLogger() {
        return null;
    }

    public app.measurement.MeasurementClient.GetPrefs getPrefs() {
        return null;
    }

    public app.measurement.MeasurementClient.GetRecorder getRecorder() {
        return null;
    }

    public app.measurement.MeasurementClient.GetRegistry getRegistry() {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public app.measurement.MeasurementClient.Log log() {
        return null;
    }

    public app.measurement.MeasurementClient.Logger logger() {
        return null;
    }

    public Object onServiceCall() {
        return null;
    }

    public Object reconnect(Object a0) {
        return null;
    }

    public Object resetAppInstanceId() {
        return null;
    }

    public Object runOnService(Object a0) {
        return null;
    }

    public Object sendToService(Object a0, Object a1, Object a2) {
        return null;
    }

    public Object submit(Object a0) {
        return null;
    }

    public boolean usesRemoteService() {
        return false;
    }

    public static class GetEnvironment {
        public int getServiceVersion() {
            return 0;
        }
    }

    public static class GetLog {
        public app.measurement.MeasurementClient.GetLog.Error error;

        public app.measurement.MeasurementClient.GetLog.Verbose verbose;

        public static class Error {
            public Object log(Object a0) {
                return null;
            }

            public Object logWith(Object a0, Object a1) {
                return null;
            }
        }

        public static class Verbose {
            public Object log(Object a0) {
                return null;
            }
        }
    }

    public static class GetLogger {
        public app.measurement.MeasurementClient.GetLogger.Error error;

        public app.measurement.MeasurementClient.GetLogger.Verbose verbose;

        public static class Error {
            public Object log(Object a0) {
                return null;
            }

            public Object logWithException(Object a0, Object a1) {
                return null;
            }
        }

        public static class Verbose {
            public Object log(Object a0) {
                return null;
            }
        }
    }

    public static class GetPrefs {
        public app.measurement.MeasurementClient.GetPrefs.InstanceIdPrefs instanceIdPrefs;

        public app.measurement.MeasurementClient.GetPrefs.GetConsentSettings getConsentSettings() {
            return null;
        }

        public static class GetConsentSettings {
            public boolean isGranted(Object a0) {
                return false;
            }
        }

        public static class InstanceIdPrefs {
            public Object set(Object a0) {
                return null;
            }
        }
    }

    public static class GetRecorder {
        public Object setInstanceId(Object a0) {
            return null;
        }
    }

    public static class GetRegistry {
        public Object deliverBundles(Object a0, Object a1) {
            return null;
        }

        public int getServiceVersion() {
            return 0;
        }
    }

    public static class Log {
        public app.measurement.MeasurementClient.Log.Errors errors;

        public app.measurement.MeasurementClient.Log.Warnings warnings;

        public static class Errors {
            public Object log(Object a0) {
                return null;
            }

            public Object logWithValue(Object a0, Object a1) {
                return null;
            }
        }

        public static class Warnings {
            public Object log(Object a0) {
                return null;
            }
        }
    }

    public static class Logger {
        public app.measurement.MeasurementClient.Logger.Warning warning;

        public static class Warning {
            public Object log(Object a0) {
                return null;
            }

            public Object logWithArgs(Object a0, Object a1, Object a2) {
                return null;
            }

            public Object logWithThreeArgs(Object a0, Object a1, Object a2, Object a3) {
                return null;
            }
        }
    }
}
