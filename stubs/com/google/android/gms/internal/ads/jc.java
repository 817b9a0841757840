// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class jc {
    public static com.google.android.gms.internal.ads.Xb Xa;

    public static Object ia;

    public static Object r9;

    public static com.google.android.gms.internal.ads.Zb t6;

    public static Object a(Object a0) {
        return null;
    }
}
