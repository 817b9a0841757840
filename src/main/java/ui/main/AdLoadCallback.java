/*
 * Collects native ads as they load and, once the AdLoader reports it is done, publishes the
 * activity's list to the view model's nativeAds LiveData.
 */
package ui.main;


import com.ellatix.telugumemes.MainActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;


import ui.explore.support.ExploreViewModel;

public final class AdLoadCallback implements NativeAd.OnNativeAdLoadedListener {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        MainActivity activity = this.activity;

        // A destroyed activity can no longer show the ad, so the ad is released right away.
        if (activity.isDestroyed()) {
            ad.destroy();
        } else {
            AdLoader adLoader = activity.adLoader;
            if (adLoader != null) {
                ArrayList nativeAds = activity.nativeAds;
                if (nativeAds != null) {
                    nativeAds.add(ad);
                }
                // E.g. with three ads requested, the first two arrive while isLoading is true and
                // are only stored; the third triggers the publish.
                boolean loading = adLoader.isLoading();
                // Hand the collected ads over once no more are loading.
                if (!loading) {
                    ArrayList loadedAds = activity.nativeAds;
                    if (loadedAds != null) {
                        activity.getViewModel().nativeAds.setValue(loadedAds);
                    }
                }
            }
        }
    }
}
