// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class LY {
    public static futures.PendingResult g(Object a0, Object a1, Object a2, Object a3) {
        return null;
    }

    public static C6.c_2 i(Object a0) {
        return null;
    }

    public static Object l(Object a0, Object a1, Object a2) {
        return null;
    }

    public static C6.c_2 n(Object a0, Object a1, Object a2, Object a3) {
        return null;
    }
}
