// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.jsbridge;

public class TaggingJsInterface {
    public app.jsbridge.TaggingJsInterface.ClickHandler clickHandler;

    public android.content.Context context;

    public com.google.android.gms.internal.ads.HQ preferredAppender;

    public app.jsbridge.TaggingJsInterface.SignalAppender signalAppender;

    public android.webkit.WebView webView;

    public static class ClickHandler {
        public Object a(Object a0, Object a1) {
            return null;
        }
    }

    public static class SignalAppender {
        public android.net.Uri a(Object a0, Object a1, Object a2, Object a3) {
            return null;
        }
    }
}
