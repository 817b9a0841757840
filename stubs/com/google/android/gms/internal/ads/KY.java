// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class KY implements Runnable {
    public KY(Object a0, Object a1) {
    }

    @Override
    public void run() {
    }
}
