package viewmodel

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import app.gallery.album.AlbumState
import com.ellatix.minebex.model.GalleryImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the device's photos of one album from MediaStore.
 */
class GalleryViewModel : ViewModel() {

    /** The photos whose album is named albumName, newest first, as content:// strings keyed by their id. */
    suspend fun getAlbumImages(context: Context, albumName: String): List<GalleryImage> = withContext(Dispatchers.IO) {
        val images = ArrayList<GalleryImage>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The album name goes in as a selection argument, so it is matched literally and never
        // spliced into the query. A null cursor leaves the list empty.
        context.contentResolver.query(
            uri, arrayOf(AlbumState.ID, AlbumState.BUCKET_DISPLAY_NAME), "${AlbumState.BUCKET_DISPLAY_NAME} = ?",
            arrayOf(albumName), AlbumState.SORT_ORDER
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // The id column must be present, otherwise getColumnIndexOrThrow throws.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(AlbumState.ID))
                images.add(GalleryImage(id, ContentUris.withAppendedId(uri, id).toString()))
            }
        }
        images
    }
}
