// Stand-in for the measurement service that app/measurement/EventUploadRunnable (a lambda copied out of the served
// AppMeasurementDynamiteService) reads: the served class keeps its scion in a package-private field, so the copy
// names this peer, with only the member it reads, doing nothing.
package app.measurement;

public class AppMeasurementDynamiteService {
    public Scion w;

    public static class Scion {
        public MeasurementClient getClient() {
            return null;
        }
    }
}
