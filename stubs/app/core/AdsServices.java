// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.core;

public class AdsServices {
    public static app.core.AdsServices.Instance instance;

    public static class Instance {
        public app.core.AdsServices.Instance.G g;

        public static class G {
            public Object i(Object a0, Object a1) {
                return null;
            }
        }
    }
}
