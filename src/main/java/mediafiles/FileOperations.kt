package mediafiles

import android.app.Application
import android.content.Context
import android.content.IntentSender
import android.graphics.Bitmap
import com.ellatix.telugumemes.model.Image
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's images in MediaStore: the query, delete and save bodies (QueryImagesAction,
 * DeleteImageAction, SaveImageAction) run on the IO dispatcher.
 */
object FileOperations {

    suspend fun queryImages(application: Application): List<Image> {
        val images = ArrayList<Image>()
        // The action fills this list in place, and the returned list holds what it added.
        withContext(Dispatchers.IO, block(QueryImagesAction(application, images, null)))
        return images
    }

    /** Returns the sender the user must confirm the delete with, or null once it is deleted. */
    suspend fun deleteImage(application: Application, image: Image): IntentSender? {
        val intentSenderRef = Ref.ObjectRef<IntentSender>()
        // The action writes its result into the ref rather than returning it.
        withContext(Dispatchers.IO, block(DeleteImageAction(application, image, intentSenderRef, null)))
        return intentSenderRef.element
    }

    suspend fun saveImage(context: Context, bitmap: Bitmap): Boolean =
        withContext(Dispatchers.IO, block(SaveImageAction(context, bitmap, null))) as Boolean

    @Suppress("UNCHECKED_CAST")
    private fun block(action: Any) = action as suspend CoroutineScope.() -> Any?
}
