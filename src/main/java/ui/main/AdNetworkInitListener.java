/*
 * Logs the ad network SDK's initialization message at debug level under the tag FBAudienceNetwork.
 */
package ui.main;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class AdNetworkInitListener implements AudienceNetworkAds.InitListener {

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
