// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class XG {
    public C6.c_2 a(Object a0, Object a1) {
        return null;
    }

    public boolean b(Object a0, Object a1) {
        return false;
    }
}
