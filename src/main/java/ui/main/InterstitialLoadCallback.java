package ui.main;

import com.ellatix.telugumemes.MainActivity;

import app.ads.AdLoadError;
import app.interstitial.Interstitial;
import app.interstitial.InterstitialCallback;

public final class InterstitialLoadCallback extends InterstitialCallback {

    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the field so a null check tells callers no interstitial is ready.
     */
    @Override
    public final void onLoadFailed(AdLoadError adError) {
        this.activity.interstitialAd = null;

    }

    /**
     * Replaces any earlier ad.
     */
    @Override
    public final void onLoaded(Object ad) {

        Interstitial interstitialAd = (Interstitial) ad;

        this.activity.interstitialAd = interstitialAd;

    }
}
