/*
 * Waits 300 ms, then asks the fragment's activity as a MainActivity to show an interstitial ad,
 * doing nothing when the fragment has no activity.
 */
package app.feed.status

import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.ui.feed.TemplateFeedFragment
import kotlinx.coroutines.delay

class TemplateFeedStatusDelay(private val fragment: TemplateFeedFragment) {
    suspend fun updateStatus() {
        delay(300)
        (fragment.activity as MainActivity?)?.showInterstitialAd()
    }
}
