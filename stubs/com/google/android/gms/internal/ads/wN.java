// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class wN {
    public Object a;

    public com.google.android.gms.internal.ads.SY b;

    public Object c;

    public Object d;

    public com.google.android.gms.internal.ads.wN.E e;

    public com.google.android.gms.internal.ads.wN.F f;

    public static class E {
        public Object d;
    }

    public static class F {
        public com.google.android.gms.internal.ads.Zp l() {
            return null;
        }
    }
}
