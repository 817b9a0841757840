// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package adsupport;

public class FlagStore {
    public static adsupport.FlagStore.Instance instance;

    public static class Instance {
        public adsupport.FlagStore.Instance.Values values;

        public static class Values {
            public Object get(Object a0) {
                return null;
            }
        }
    }
}
