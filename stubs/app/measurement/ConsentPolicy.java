// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ConsentPolicy {
    public static boolean canOverride(Integer proposedSource, Integer storedSource) {
        return storedSource == null || (proposedSource != null && proposedSource <= storedSource);
    }
}
