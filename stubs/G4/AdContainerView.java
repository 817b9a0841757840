// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package G4;

public class AdContainerView {
    public N4.AdLoaderClient loaderClient;

    public Object getContext() {
        return null;
    }
}
