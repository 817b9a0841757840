// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public interface Y10 {
    public default Object a_6() {
        return null;
    }

    public default Object b_5(com.google.android.gms.internal.ads.SJ a0) throws java.security.GeneralSecurityException {
        return null;
    }

    public default long c(long a0) {
        return 0;
    }

    public default void e(Object a0) {
    }
}
