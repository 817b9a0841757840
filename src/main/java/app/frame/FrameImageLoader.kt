package app.frame

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.ellatix.minebex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.util.BitmapCache

/**
 * Loads the photo of this frame in the background, falling back to a placeholder
 * drawable when loading fails, and then puts the bitmap into [BitmapCache].
 * Running out of memory leaves the frame as it is.
 */
internal suspend fun FrameImageView.loadImageInBackground(context: Context) {
    try {
        // future.get() blocks until loading ends, so the load runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val bitmap: Bitmap = try {
                val request = Glide.with(context).asBitmap()
                    .load(photoItem.imagePath).centerCrop()
                val future = request.submit()
                future.get()
            } catch (e: Exception) {
                val request = Glide.with(context).asBitmap()
                    .load(R.drawable.image_placeholder)
                val future = request.submit()
                future.get()
            }
            image = bitmap
        }
        // The cache writes on Main run only after image was set above, which is what image!!
        // depends on.
        withContext(Dispatchers.Main) {
            val currentPendingItems = BitmapCache.pendingItems
            BitmapCache.putSecondary(photoItem.imageKey, image!!)
            BitmapCache.putPrimary(photoItem.imageKey, image!!)
        }
    } catch (e: OutOfMemoryError) {
        // Keep the frame without a new image
    }
}
