// Stand-in for Facebook audience-network-sdk (not served): initialisation completes; no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
