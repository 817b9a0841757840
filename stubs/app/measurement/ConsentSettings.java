// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ConsentSettings {
    public String serialized;

    public Integer source;

    public static app.measurement.ConsentSettings parse(Object a0) {
        return null;
    }

    public static class ConsentType {
        public static final app.measurement.ConsentSettings.ConsentType AD_STORAGE = new ConsentType();

        public static final app.measurement.ConsentSettings.ConsentType AD_USER_DATA = new ConsentType();

        public static final app.measurement.ConsentSettings.ConsentType ANALYTICS_STORAGE = new ConsentType();
    }
}
