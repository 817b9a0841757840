// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.tasks;

public class ContinuationListener {
    public app.tasks.ContinuationListener.Continuation continuation;

    public Object onCanceled() {
        return null;
    }

    public Object onFailure(Object a0) {
        return null;
    }

    public static class Continuation {
        public com.google.android.gms.tasks.Task then(Object a0) {
            return null;
        }
    }
}
