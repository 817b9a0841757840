// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class T70 {
    public static com.google.android.gms.internal.ads.C50 D() {
        return null;
    }

    public static Object E(Object a0) {
        return null;
    }

    public static Object F(Object a0, Object a1) {
        return null;
    }

    public static Object G(Object a0) {
        return null;
    }
}
