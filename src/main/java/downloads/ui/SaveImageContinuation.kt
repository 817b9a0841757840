/*
 * Saves a bitmap through FileOperations after a 300 ms delay, then posts Saved and re-queries the
 * image list.
 */
package downloads.ui

import android.graphics.Bitmap
import kotlinx.coroutines.delay
import mediafiles.DownloadUiEvent
import mediafiles.FileOperations

suspend fun DownloadsViewModel.saveImageToGallery(bitmap: Bitmap) {
    try {
        delay(300)
        FileOperations.saveImage(getApplication(), bitmap)
        uiEvents.postValue(DownloadUiEvent.Saved.INSTANCE)
        refreshImages()
    } catch (e: Exception) {
    }
}
