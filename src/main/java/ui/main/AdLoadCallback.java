package ui.main;

import android.os.RemoteException;

import com.ellatix.telugumemes.MainActivity;
import com.google.android.gms.internal.ads.Ui;

import java.util.ArrayList;

import app.ads.NativeAdLoader;
import app.logging.AdLogger;
import app.nativead.NativeAdSupport;

import ui.explore.support.ExploreViewModel;

public final class AdLoadCallback implements NativeAdSupport.AdLoadedListener {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A destroyed activity never stores the ad.
     */
    @Override
    public final void onAdLoaded(Ui ad) {
        MainActivity activity = this.activity;

        if (activity.isDestroyed()) {
            ad.a();
        } else {
            // Without a loader, the ad is dropped and nothing is published.
            NativeAdLoader adLoader = activity.adLoader;
            if (adLoader != null) {
                ArrayList nativeAds = activity.nativeAds;
                if (nativeAds != null) {
                    nativeAds.add(ad);
                }
                boolean loading;
                try {
                    loading = adLoader.service.isLoading();
                } catch (RemoteException e) {
                    AdLogger.error("Failed to check if ad is loading.", e);
                    // If the check fails, loading counts as finished, so the ads collected so far
                    // are still published.
                    loading = false;
                }
                // Hand the collected ads over once no more are loading.
                if (!loading) {
                    // The same list instance is published, not a copy, so ads added later change
                    // what observers already hold.
                    ArrayList loadedAds = activity.nativeAds;
                    if (loadedAds != null) {
                        ((ExploreViewModel) activity.viewModel.getValue()).nativeAds.setValue(loadedAds);
                    }
                }
            }
        }
    }
}
