package com.ellatix.telugumemes.ui.downloads

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.share.sharePost

/**
 * Shares the bitmap the ImageView shows right now. Nothing is shared while the placeholder is up,
 * for a non-bitmap drawable, or when there is no drawable.
 */
suspend fun shareShownImage(img: ImageView, fragment: DownloadsFragment) {
    var bitmap: android.graphics.Bitmap? = null
    val image = img.drawable
    // While Picasso still shows the placeholder, nothing is shared.
    if (image !is CircularProgressDrawable) {
        // Any other drawable, or none, gives no bitmap.
        val bitmapDrawable = image as? BitmapDrawable
        try {
            bitmap = bitmapDrawable?.bitmap
        } catch (exception: Exception) {
            // The bitmap stays unset when it cannot be read.
        }
    }
    if (bitmap != null) {
             sharePost(fragment.requireContext(), bitmap)
    }

}
