// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package l0;

public class b_2 {
    public Object a;

    public Object b;

    public Object c;

    public Object d;

    public b_2(Object a0) {
    }
}
