// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ConsentSettings {
    public static app.measurement.ConsentSettings.ConsentType ConsentType;

    public String serialized;

    public Integer source;

    public static app.measurement.ConsentSettings parse(Object a0) {
        return null;
    }

    public static class ConsentType {
        public Object AD_STORAGE;

        public Object AD_USER_DATA;

        public Object ANALYTICS_STORAGE;
    }
}
