// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.remote;

public interface RemoteCall {
    public default void f(Object a0) {
    }

    public default void g(Throwable a0) {
    }

    public default void sendRequest(Object a0, Object a1) {
    }
}
