/*
 * Saves the image shown in a dialog's ImageView to storage and moves the save button and progress
 * indicator through the attempt. The button is hidden and the indicator is shown first. If no
 * bitmap can be taken from the view, both are restored at once. Otherwise, after an 800 ms pause,
 * the bitmap is written on the IO dispatcher. On success, the button comes back as a green circle
 * with a pop-in animation, and follow-up work is launched in the fragment's lifecycle scope. On
 * failure, the fragment shows its save error. Callers run it where views may be touched, since it
 * changes views both before and after the IO switch.
 */
package app.home.status

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import kotlinx.coroutines.CoroutineScope
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Template
import com.ellatix.telugumemes.ui.homemain.MainFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mediafiles.FileOperations

class MainSaveTemplateDialogTask(
    private val button: ImageButton,
    private val indicator: CircularProgressIndicator,
    private val imageView: ImageView,
    private val fragment: MainFragment,
    private val template: Template,
) {
    suspend fun saveTemplateOnPopUpDialog() {
        button.visibility = View.INVISIBLE
        indicator.visibility = View.VISIBLE
        val drawable = imageView.drawable
        // A progress drawable, a null drawable or any drawable that is not a BitmapDrawable gives
        // a null bitmap, and an exception while reading the bitmap also counts as none.
        val bitmap: Bitmap? =
            if (drawable is CircularProgressDrawable) null else {
                val bitmapDrawable = drawable as? BitmapDrawable
                try {
                    bitmapDrawable?.bitmap
                } catch (e: Exception) {
                    null
                }
            }
        // Without a bitmap the button comes back, so the save can be tried again.
        if (bitmap == null) {
            indicator.visibility = View.GONE
            button.visibility = View.VISIBLE
            return
        }
        // The 800 ms pause keeps the indicator on screen before the save starts.
        delay(600 + 200)
        // Zero alpha and scale are the start point that the success animation grows from,
        // overshooting to full size in 300 ms.
        button.alpha = 0f
        button.scaleX = 0f
        button.scaleY = 0f
        val context = fragment.requireContext()
        // Only saveImage runs on the IO dispatcher, and the method then resumes on the caller's
        // dispatcher for the view changes below.
        val isSaved = withContext(Dispatchers.IO) { FileOperations.saveImage(context, bitmap) }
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
            // Both follow-up tasks are launched rather than awaited, so this method returns
            // without waiting for them, and they are cancelled with the fragment's lifecycle.
            fragment.lifecycleScope.launch { MainSuccessStatusTask(fragment).showTemplateSuccessStatus() }
            fragment.lifecycleScope.launch(block = TemplateSuccessSuspendLambda(template, null) as suspend CoroutineScope.() -> Unit)
            indicator.isEnabled = false
        } else {
            // The button reaches showSaveError still invisible at zero alpha and scale, because
            // only the success branch restores it.
            fragment.showSaveError(button)
        }
    }
}
