// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.binder;

public class BaseProxy {
    public String descriptor;

    public app.binder.BaseProxy.Remote remote;

    public static class Remote {
        public Object transact(Object a0, Object a1, Object a2, Object a3) {
            return null;
        }
    }
}
