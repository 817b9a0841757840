// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package U4;

public interface b_2 {
    public default Object O() {
        return null;
    }

    public default Object createInstance() {
        return null;
    }
}
