/*
 * Ad listener that ignores load failures; its other callbacks keep AdListener's defaults.
 */
package ui.main;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FullScreenAdCallback extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }
}
