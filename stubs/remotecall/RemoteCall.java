// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package remotecall;

public interface RemoteCall {
    public default void accept(Object a0, Object a1) {
    }

    public default Object c(com.google.android.gms.internal.ads.h20 a0) throws java.security.GeneralSecurityException {
        return null;
    }

    public default void f(Object a0) {
    }

    public default void g(Throwable a0) {
    }
}
