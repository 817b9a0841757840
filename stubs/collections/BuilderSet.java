// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package collections;

public class BuilderSet {
    public static BuilderSet EMPTY;

    public collections.BuilderMap backing;
}
