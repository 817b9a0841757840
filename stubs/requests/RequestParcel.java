// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package requests;

public class RequestParcel {
    public RequestParcel(Object a0, Object a1) {
    }

    public Object writeToParcel(Object a0, Object a1) {
        return null;
    }
}
