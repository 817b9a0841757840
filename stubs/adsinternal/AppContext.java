// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package adsinternal;

public class AppContext {
    public static adsinternal.AppContext.Instance instance;

    public static class Instance {
        public adsutil.AdUtils adUtils;

        public overlay.OverlayLauncher overlayLauncher;
    }
}
