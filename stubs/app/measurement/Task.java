// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class Task {
    public Task(Object a0) {
    }

    public Object b(Object a0, Object a1) {
        return null;
    }

    public void cancel() {
    }

    public void execute() {
    }

    public void schedule(long delayMillis) {
    }

    public Object h() {
        return null;
    }

    public Object i() {
        return null;
    }

    public Object k() {
        return null;
    }

    public Object l() {
        return null;
    }
}
