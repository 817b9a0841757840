/*
 * Keeps the activity's interstitialAd field in step with the latest load attempt: the loaded ad on
 * success, null on failure.
 */
package ui.main;

import com.ellatix.telugumemes.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Clearing the field on failure means an earlier ad is not kept once a newer load fails.
        this.activity.interstitialAd = null;

    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {

        InterstitialAd interstitialAd = ad;

        this.activity.interstitialAd = interstitialAd;

    }
}
