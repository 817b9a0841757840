/*
 * Holds the saved-images screen state as LiveData: the image list, a load state and one-shot UI
 * events. Construction checks read permission and either loads the images or reports
 * PERMISSION_DENIED with an empty list. Delete and save run in viewModelScope through
 * FileOperations, then post an event and re-query the images. clearPendingEvent is meant to be
 * called once an event has been handled.
 */
package downloads.ui

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellatix.telugumemes.model.Image
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mediafiles.DownloadUiEvent
import mediafiles.FileOperations

class DownloadsViewModel(application: Application) : AndroidViewModel(application) {

    val images = MutableLiveData<List<Image>>()
    val status = MutableLiveData<LoadState>()
    val uiEvents = MutableLiveData<DownloadUiEvent>()

    @JvmField
    var bitmap: Bitmap? = null

    init {

        // API 33 and up checks READ_MEDIA_IMAGES; earlier levels, e.g. 32, check
        // READ_EXTERNAL_STORAGE.
        val hasPermission = if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                application,
                "android.permission.READ_MEDIA_IMAGES"
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                application,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (hasPermission) {
            loadSavedImages()
        } else {
            status.value = LoadState.PERMISSION_DENIED
            images.value = emptyList()
        }
    }

    fun loadSavedImages() {
        viewModelScope.launch {
            // status is set directly on the main thread, while images goes through postValue, so
            // observers can see DONE before the new list arrives.
            status.value = LoadState.LOADING
            delay(400)
            val result = FileOperations.queryImages(getApplication())
            images.postValue(result)
            status.value = LoadState.DONE
        }
    }

    fun deleteImage(image: Image) {
        viewModelScope.launch {
            try {
                val intentSender = FileOperations.deleteImage(getApplication(), image)
                // A non-null IntentSender means the system must confirm the delete, so the UI
                // receives it instead of a Deleted event, and no refresh happens yet.
                if (intentSender != null) {
                    uiEvents.postValue(DownloadUiEvent.ScopedPermissionRequired(intentSender))
                } else {
                    uiEvents.postValue(DownloadUiEvent.Deleted.INSTANCE)
                    delay(300)
                    refreshImages()
                }
            } catch (e: Exception) {
            }
        }
    }

    fun saveImage(bitmap: Bitmap) {
        viewModelScope.launch { saveImageToGallery(bitmap) }
    }

    /**
     * Goes through loadSavedImages, so the LOADING and DONE states are shown, unlike
     * refreshImages.
     */
    fun onPermissionGranted() {
        loadSavedImages()
    }

    suspend fun refreshImages() {
        val refreshedImages = FileOperations.queryImages(getApplication())
        images.postValue(refreshedImages)
    }

    fun clearPendingEvent() {
        // Resetting to Idle stops a handled event from firing again when observers re-subscribe.
        uiEvents.value = DownloadUiEvent.Idle.INSTANCE
    }
}
