// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package runtime;

public class AppContext {
    public static final runtime.AppContext.Instance instance = new Instance();

    public static class Instance {
        public final runtime.AppContext.Dispatcher dispatcher = new Dispatcher();
    }

    public static class Dispatcher {
        public void dispatch(Object payload) {
        }
    }
}
