// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.ads;

public class sQ {
    public int R;

    public com.google.android.gms.internal.ads.sQ.A a;

    public Object b;

    public static class A {
        public java.util.Iterator iterator() {
            return null;
        }
    }
}
