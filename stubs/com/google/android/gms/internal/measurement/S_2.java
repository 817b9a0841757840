// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.measurement;

public class S_2 {
    public S_2(Object a0, Object a1) {
    }

    public Object F() {
        return null;
    }

    public Object l0(Object a0, Object a1) {
        return null;
    }

    public Object m0(Object a0, Object a1) {
        return null;
    }
}
