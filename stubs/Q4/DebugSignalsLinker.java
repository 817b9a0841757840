// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package Q4;

public class DebugSignalsLinker {
    public Object linked;

    public Object lock;

    public boolean fetchLinkStatus(Object a0, Object a1, Object a2) {
        return false;
    }

    public boolean isLinked() {
        return false;
    }

    public Object onNewlyLinked(Object a0, Object a1, Object a2, Object a3) {
        return null;
    }

    public static Object showMessage(Object a0, Object a1, Object a2, Object a3) {
        return null;
    }

    public Object startLinkFlow(Object a0, Object a1, Object a2) {
        return null;
    }
}
