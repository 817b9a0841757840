package downloads.ui

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import media.DownloadUiEvent
import media.SaveImageWorker

suspend fun DownloadsViewModel.saveImage(bitmap: Bitmap) {
    try {
        delay(300)
        // The SaveImageWorker is added as a context element beside Dispatchers.IO; the block
        // itself is empty.
        withContext(Dispatchers.IO, SaveImageWorker(getApplication(), bitmap))
        uiEvents.postValue(DownloadUiEvent.Saved)
        refreshImages()
    } catch (e: Exception) {
    }
}
