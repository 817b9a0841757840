// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class Preferences {
    public app.measurement.Preferences.LastLinkTime lastLinkTime;

    public app.measurement.Preferences.LastLinkUri lastLinkUri;

    public static class LastLinkTime {
        public long get() {
            return 0;
        }

        public Object set(Object a0) {
            return null;
        }
    }

    public static class LastLinkUri {
        public Object set(Object a0) {
            return null;
        }
    }
}
