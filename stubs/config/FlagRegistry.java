// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package config;

public class FlagRegistry {
    public static config.FlagRegistry.Instance instance;

    public static class Instance {
        public config.FlagRegistry.Instance.Flags flags;

        public static class Flags {
            public Object a(Object a0) {
                return null;
            }
        }
    }
}
