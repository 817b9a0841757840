// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class E30 {
    public int D() {
        return 0;
    }

    public static com.google.android.gms.internal.ads.E30 F(Object a0, Object a1) {
        return null;
    }

    public com.google.android.gms.internal.ads.E30.G G() {
        return null;
    }

    public static class G {
        public Object c() {
            return null;
        }
    }
}
