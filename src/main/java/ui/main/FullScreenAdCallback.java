package ui.main;

import app.ads.AdEventListener;
import app.ads.AdLoadError;

/**
 * Load failures are ignored here. Other events keep AdEventListener's behaviour.
 */
public final class FullScreenAdCallback extends AdEventListener {

    @Override
    public final void onLoadFailed(AdLoadError error) {
    }
}
