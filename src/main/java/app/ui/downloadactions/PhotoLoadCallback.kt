package app.ui.downloadactions

import androidx.lifecycle.lifecycleScope
import com.ellatix.telugumemes.ui.downloadDetails.DownloadDetailsFragment
import com.squareup.picasso.Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the postponed enter transition once the photo is loaded or has failed; a failure shows the photo container. */
class PhotoLoadCallback(private val fragment: DownloadDetailsFragment) : Callback {
    override fun onSuccess() {
        // The transition starts either way, so a failed load never leaves the screen postponed.
        fragment.startPostponedEnterTransition()
    }

    override fun onError(e: Exception) {
        fragment.startPostponedEnterTransition()
        // Launched in the fragment's lifecycle scope, so it is cancelled once the fragment is
        // destroyed.
        fragment.lifecycleScope.launch(block = ShowPhotoContainerCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
