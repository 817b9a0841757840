package com.ellatix.telugumemes.ui.feed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import app.share.sharePost

/**
 * Shares the template image only when its drawable yields a bitmap; otherwise nothing is shared.
 */
internal suspend fun FeedAdapterNew.FeedViewHolder.`saveTemplateImage`() {
    val bitmap = binding.templateImage.let { imageView ->
        when (val it = imageView.drawable) {
            is R0.c_2 -> null
            else -> {
                val bitmapDrawable = it as BitmapDrawable
                // A failure reading the bitmap counts as no image, so sharing is skipped.
                try {
                    bitmapDrawable.bitmap
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
    if (bitmap != null) {
        val context: Context = binding.templateImage.context
        sharePost(context, bitmap)
    }
}
