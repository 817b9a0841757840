// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.measurement;

public class l5_2 {
    public static final java.util.function.Supplier<com.google.android.gms.internal.measurement.j5_2> x = com.google.android.gms.internal.measurement.j5_2::new;
}
