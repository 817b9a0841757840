/*
 * Shares the bitmap an ImageView currently shows through sharePost, using the fragment's context.
 * Nothing is shared while the view shows a spinner or lacks a readable bitmap.
 */
package com.ellatix.telugumemes.ui.homemain

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.share.sharePost

 suspend fun ImageView.shareImage(fragment: MainFragment) {
    val uri = when (val drawable = this.drawable) {
        is CircularProgressDrawable -> null
        else -> {
            // Any drawable other than the placeholder or a BitmapDrawable, or none, gives no bitmap.
            val bitmapDrawable = drawable as? BitmapDrawable
            try {
                bitmapDrawable?.bitmap
            } catch (e: Exception) {
                null
            }
        }
    }

     // The value here is a Bitmap or null; only a non-null bitmap reaches sharePost.
     uri?.run {
         sharePost(fragment.requireContext(), this)
     }
}
