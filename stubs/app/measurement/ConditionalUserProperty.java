// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public class ConditionalUserProperty {
    public static android.os.Parcelable.Creator<ConditionalUserProperty> CREATOR;
}
