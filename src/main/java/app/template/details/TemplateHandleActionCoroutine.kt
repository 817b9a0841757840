/*
 * Finishes a save on the template details screen. It clears the pending event, shows the button as
 * saved, hides the spinner and sets the saved flag. After a short pause it shows an interstitial
 * ad.
 */
package app.template.details

import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment
import kotlinx.coroutines.delay

class TemplateHandleActionCoroutine(private val fragment: TemplateDetailsFragment){
    suspend fun run() = with(fragment){
        viewModel.clearPendingEvent()
        binding!!.nextButton.text = "Saved"
        binding!!.nextButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.check)
        // The button animates back to full opacity and scale with an overshoot.
        binding!!.nextButton.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(300)
            .start()

        binding!!.spinner.isVisible = false
        saved = true

        // The state is checked after the pause because the fragment may detach while this
        // coroutine is suspended.
        delay(200)
        if(isDetached == false) {
            (context as MainActivity).showInterstitialAd()
        }
    }
}
