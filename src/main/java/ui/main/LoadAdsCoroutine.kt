/*
 * Waits 500 ms, resets nativeAds, builds a native AdLoader, stores it on the activity and requests
 * two ads; after another 9 seconds it loads the interstitial.
 */
package ui.main

import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.MainActivity.Companion.loadInterstitialAd
import com.ellatix.telugumemes.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.delay

suspend fun MainActivity.loadAdsCoroutine() {
    delay(500)
    nativeAds = ArrayList()
    val adLoader = AdLoader.Builder(this, resources.getString(R.string.ad_unit_id))
        .forNativeAd(AdLoadCallback(this))
        .withAdListener(FullScreenAdCallback()).withNativeAdOptions(NativeAdOptions.Builder().build())
        .build()
    this.adLoader = adLoader

    adLoader.loadAds(AdRequest.Builder().build(), 2)

    kotlinx.coroutines.delay(9000)
    loadInterstitialAd()
}
