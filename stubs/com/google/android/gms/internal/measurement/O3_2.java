// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.measurement;

public interface O3_2 {
    public default Object a_7() {
        return null;
    }

    public default boolean b(Class a0) {
        return false;
    }

    public default Object c(Class a0) {
        return null;
    }
}
