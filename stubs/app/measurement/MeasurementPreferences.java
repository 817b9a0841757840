// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class MeasurementPreferences {
    public app.measurement.MeasurementPreferences.ConsentPreference consentPreference;

    public Object flushScheduler() {
        return null;
    }

    public android.content.SharedPreferences getPreferences() {
        return null;
    }

    public android.util.SparseArray<Long> getSourceTimestamps() {
        return new android.util.SparseArray<>();
    }

    public static class GetPreferences {
        public Object edit() {
            return null;
        }

        public boolean getBoolean(Object a0, Object a1) {
            return false;
        }

        public Object getString(Object a0, Object a1) {
            return null;
        }
    }

    public static class ConsentPreference {
        public android.os.Bundle read() {
            return null;
        }
    }
}
