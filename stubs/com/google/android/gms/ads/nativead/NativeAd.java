// Stand-in for play-services-ads (not served): no ad is ever loaded; every load reports a failure.
package com.google.android.gms.ads.nativead;

/**
 * Only destroy is declared here; the SDK's NativeAd also declares asset getters.
 */
public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
