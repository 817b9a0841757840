// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package adclient;

public class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
