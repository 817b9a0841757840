/*
 * Saves the image currently shown in an ImageView while a progress indicator takes the save
 * button's place. The bitmap is read first, and if there is none, the button is restored at once.
 * Otherwise the coroutine waits briefly, collapses the button, and writes the file on the IO
 * dispatcher. On success it animates the button back as a done icon and launches follow-up
 * coroutines on the fragment's lifecycle scope. On failure it passes the button to the fragment's
 * error handler.
 */
package ui.explore.support

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Template
import com.ellatix.telugumemes.ui.explore.ExploreFragment
import com.google.android.material.progressindicator.CircularProgressIndicator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mediafiles.FileOperations

class SaveTemplateCoroutine(
    private val saveBtn: ImageButton,
    private val progressBar: CircularProgressIndicator,
    private val imageView: ImageView,
    private val fragment: ExploreFragment,
    private val template: Template
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveBtn.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
        val drawable = imageView.drawable
        // A CircularProgressDrawable means the image is still loading, so there is nothing to
        // save. Any other drawable that is not a BitmapDrawable also yields null.
        val bitmap = if (drawable !is CircularProgressDrawable) {
            val bitmapDrawable = drawable as? BitmapDrawable
            try {
                bitmapDrawable?.bitmap
            } catch (ignore: Exception) {
                null
            }
        } else null
        // Without a bitmap the button comes back, so the save can be tried again.
        if (bitmap == null) {
            progressBar.visibility = View.GONE
            saveBtn.visibility = View.VISIBLE
            return
        }
        // Keeps the progress indicator visible for at least 800 ms before the write starts.
        delay(800)
        saveBtn.apply {
            // Zero alpha and scale set the starting point for the pop-in animation after a
            // successful save.
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
        // saveImage runs off the main thread, and its boolean result chooses between the success
        // branch and the error branch.
        val isSaved = withContext(Dispatchers.IO) {
            FileOperations.saveImage(fragment.requireContext(), bitmap)
        }
        progressBar.visibility = View.GONE
        if (isSaved) {
            saveBtn.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        this@SaveTemplateCoroutine.fragment.requireContext(),
                        R.drawable.ic_done
                    )
                )
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(300)
                    .start()
            }
            // Refreshes the downloads images so the newly saved file shows up there.
            fragment.lifecycleScope
                .launch(block = ShowSuccessStatusCoroutine(fragment))
            fragment.lifecycleScope
                .launch(block = ShowSuccessStatusCoroutine2(template, null) as suspend CoroutineScope.() -> Unit)
            progressBar.isEnabled = false
        } else
            fragment.showSaveError(saveBtn)
    }
}
