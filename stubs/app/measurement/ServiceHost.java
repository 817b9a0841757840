// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ServiceHost {
    public final Config config = new Config();

    public AppInfo appInfo() {
        return new AppInfo();
    }

    public static class Config {
        public Object valueFor(String appId, Object flag) {
            return null;
        }
    }

    public static class AppInfo {
        public String appId() {
            return null;
        }
    }
}
