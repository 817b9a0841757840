/*
 * Shares the image in a feed item's photo view, using the same drawable check as the save path.
 * While the loading spinner shows, or when the drawable is not a BitmapDrawable, the function does
 * nothing. Otherwise sharePost gets the view's context and the bitmap.
 */
package com.ellatix.telugumemes.ui.feed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.share.sharePost

suspend fun FeedAdapter.ViewHolder.shareTemplateImage() {
    val bitmap = binding.photoView.let { imageView ->
        when (val it = imageView.drawable) {
            is CircularProgressDrawable -> null
            else -> {
                val bitmapDrawable = it as? BitmapDrawable
                try {
                    bitmapDrawable?.bitmap
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
    if (bitmap != null) {
        val context: Context = binding.photoView.context
        sharePost(context, bitmap)
    }
}
