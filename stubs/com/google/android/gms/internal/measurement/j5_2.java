// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.measurement;

public class j5_2 {
    public Object b() {
        return null;
    }

    public Object d() {
        return null;
    }
}
