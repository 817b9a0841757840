// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel implements android.os.Parcelable {
    /**
     * CREATOR is null, so reading this type back from a Parcel fails.
     */
    public static final android.os.Parcelable.Creator<AdOverlayInfoParcel> CREATOR = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }

    public Object E;

    public int G;

    public com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel.I I;

    public com.google.android.gms.internal.ads.mx Q;

    public overlay.OverlayIntentInfo w;

    public adsclient.OverlayListener x;

    public Object y;

    public com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel.Z z;

    public static class I {
        public boolean z;
    }

    public static class Z {
        public android.app.Activity f() {
            return null;
        }
    }
}
