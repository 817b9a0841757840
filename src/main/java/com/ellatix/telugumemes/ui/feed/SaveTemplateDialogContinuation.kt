/*
 * Saves the image shown in a feed item's dialog to storage and swaps the save button for a
 * progress indicator while the save runs. It takes a bitmap from the image view, then writes it on
 * the IO dispatcher through FileOperations.saveImage. On success the button animates back in with
 * a new icon and the adapter gets three events. On failure showSaveError handles the button. With
 * no bitmap the button simply returns.
 */
package com.ellatix.telugumemes.ui.feed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.ellatix.telugumemes.model.Template
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import mediafiles.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun FeedAdapter.ViewHolder.saveTemplateOnPopUpDialog(
    button: MaterialButton, progressBar: CircularProgressIndicator,
    image: ImageView,
    context: Context,
    viewHolder: FeedAdapter.ViewHolder,
    template: Template
) {
    button.visibility = View.INVISIBLE
    progressBar.visibility = View.VISIBLE
    // A CircularProgressDrawable means the image is still loading, so there is nothing to save.
    // Any other drawable that is not a BitmapDrawable also gives null through the safe cast.
    val bitmap = image.let {
        when (val drawable = it.drawable) {
            is CircularProgressDrawable -> null
            else -> {
                val bitmapDrawable = drawable as? BitmapDrawable
                try {
                    bitmapDrawable?.bitmap
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
    if (bitmap != null) {
        // The 800 ms pause keeps the indicator on screen before the save begins.
        delay(800)
        // The button is collapsed to zero alpha and scale so the success animation can grow it to
        // full size with an overshoot.
        button.alpha = 0f
        button.scaleX = 0f
        button.scaleY = 0f
        // Only the file write runs on the IO dispatcher. The view changes after this line run back
        // in the caller's context.
        val saveSuccess = withContext(Dispatchers.IO) {
            FileOperations.saveImage(context, bitmap)
        }
        progressBar.visibility = View.GONE
        if (saveSuccess) {
            button.icon = ContextCompat.getDrawable(
                button.context, 2131231012
            )
            button.visibility = View.VISIBLE
            button.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(300)
                .start()
            // The events go in a fixed order: EmptyEvent, then DefaultEvent, then
            // UpdateDownloadCount for this template.
            with(viewHolder.adapter) {
                onItemClick(FeedEvent.EmptyEvent.INSTANCE)
                onItemClick(FeedEvent.DefaultEvent.INSTANCE)
                onItemClick(FeedEvent.UpdateDownloadCount(template))
            }
            progressBar.isEnabled = false
        } else {
            FeedAdapter.ViewHolder.showSaveError(button)
        }
    } else {
        // Without a bitmap the button comes back, so the save can be tried again.
        progressBar.visibility = View.GONE
        button.visibility = View.VISIBLE
    }
}
