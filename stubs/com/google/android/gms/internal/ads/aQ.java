// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class aQ {
    public final Holder A = new Holder();

    public static class Holder {
        public final Sink d = new Sink();
    }

    public static class Sink {
        public void z(adclient.ClientEvent event) {
        }
    }
}
