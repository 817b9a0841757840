// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.jsbridge;

public class JavascriptRunner {
    public app.jsbridge.JavascriptRunner.Owner owner;

    public static class Owner {
        public app.jsbridge.JavascriptRunner.Owner.B b;

        public static class B {
            public Object evaluateJavascript(Object a0, Object a1) {
                return null;
            }
        }
    }
}
