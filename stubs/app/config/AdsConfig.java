// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.config;

public class AdsConfig {
    public static app.config.AdsConfig.Instance instance;

    public static class Instance {
        public app.config.AdsConfig.Instance.C c;

        public static class C {
            public Object a(Object a0) {
                return null;
            }
        }
    }
}
