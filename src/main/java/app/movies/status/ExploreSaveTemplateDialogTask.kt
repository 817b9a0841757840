/*
 * Saves the image shown in a dialog's ImageView on the explore screen, swapping the save button
 * for a progress indicator during the attempt. A bitmap taken from the view is written on the IO
 * dispatcher after an 800 ms pause, and with no bitmap the controls reset at once. On success, the
 * button pops back as a green circle and the template is passed to handleTemplateDownload. A view
 * model refresh is then launched in the fragment's lifecycle scope. On failure, the fragment shows
 * its save error.
 */
package app.movies.status

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Template
import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mediafiles.handleTemplateDownload
import mediafiles.FileOperations

class ExploreSaveTemplateDialogTask(
    private val button: ImageButton,
    private val indicator: CircularProgressIndicator,
    private val imageView: ImageView,
    private val fragment: ExploreMoviesFragment,
    private val template: Template,
) {
    suspend fun saveTemplateOnPopUpDialog() {
        button.visibility = View.INVISIBLE
        indicator.visibility = View.VISIBLE
        val d = imageView.drawable
        var bitmap: Bitmap? = null
        // Any drawable that is not a progress drawable or a BitmapDrawable gives no bitmap.
        if (d !is CircularProgressDrawable) {
            val bitmapDrawable = d as? BitmapDrawable
            try {
                // An exception from reading the bitmap is swallowed, which leaves bitmap null and
                // leads to the early return below.
                bitmap = bitmapDrawable?.bitmap
            } catch (e: Exception) { }
        }
        // Without a bitmap the button comes back, so the save can be tried again.
        if (bitmap == null) {
            indicator.visibility = View.GONE
            button.visibility = View.VISIBLE
            return
        }
        delay(600 + 200)

        // Hide and reset animation scale
        button.alpha = 0f
        button.scaleX = 0f
        button.scaleY = 0f
        val context = fragment.requireContext()
        // Only the file write runs on the IO dispatcher, and the method resumes on the caller's
        // dispatcher for the view changes that follow.
        val isSaved = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            FileOperations.saveImage(context, bitmap)
        }
        indicator.visibility = View.GONE
        if (isSaved) {
            button.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_circle_green
                )
            )
            button.visibility = View.VISIBLE
            button.animate().alpha(1f).scaleX(1f).scaleY(1f)
                .setInterpolator(OvershootInterpolator()).setDuration(300).start()
            // A failure while recording the saved template is reported to Crashlytics and does not
            // undo the success display.
            try {
                // This runs on the caller's dispatcher after the pop-in animation has started, so
                // a slow call delays the refresh launch below.
                handleTemplateDownload(template)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // The refresh is launched rather than awaited and is cancelled with the fragment's
            // lifecycle.
            fragment.lifecycleScope.launch { ExploreSuccessStatusTask(fragment).showTemplateSuccessStatus() }
            indicator.isEnabled = false
        } else {
            // The button reaches showSaveError still invisible at zero alpha and scale, because
            // only the success branch restores it.
            fragment.showSaveError(button)
        }
    }
}
