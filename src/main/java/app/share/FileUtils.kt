/*
 * Saves a bitmap as a timestamped PNG in app-specific external pictures storage and shares it
 * through a system chooser. Both sharePost overloads write the file on the IO dispatcher. They
 * then switch to the main dispatcher to wrap the file in a FileProvider content URI and start a
 * ShareCompat intent carrying text and the image. They differ only in where the activity for the
 * builder comes from.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.ellatix.telugumemes.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Save Bitmap to a PNG file
fun saveBitmap(bitmap: Bitmap, context: Context): File? {
    return try {
        // The millisecond timestamp gives each call its own file name.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "telugumemes_${System.currentTimeMillis()}.png")
        val fos = FileOutputStream(file)
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
        file
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

// Share image with Intent
suspend fun sharePost(context: Context?, bitmap: Bitmap?, activity: FragmentActivity){
    val shareText = "Create funniest memes in a minutes with huge collection of templates. download MemesGuru App \nhttps://play.google.com/store/apps/details?id=${context?.packageName}"

    // Declared outside the IO block so the main-thread block can read it; a null bitmap leaves it
    // null, so no chooser opens.
    var file: File? = null
    withContext(Dispatchers.IO){
        // Context is asserted non-null whenever a bitmap is given.
        file =  bitmap?.let { saveBitmap(it, context!!) }
    }

    withContext(Dispatchers.Main) {
        // The authority must match a provider declared as the package name plus ".provider", or
        // getUriForFile throws.
        file?.let { file ->
            val uri = FileProvider.getUriForFile(context!!, "${context.packageName}.provider", file)
            val builder = ShareCompat.IntentBuilder(activity)
                .setType("image/*")
                .setChooserTitle("Share Template with:")
                .setText(shareText)
                .setStream(null).apply {
                    // setStream(null) leaves no stream set, so this URI is the only attachment.
                    uri?.let {
                        addStream(it)
                    }
                }
            builder.startChooser()
        }
    }
}
/**
 * Works like the overload above, but the context must be a MainActivity because the builder is
 * made from it by a cast.
 */
suspend fun sharePost(context: Context?, bitmap: Bitmap?) {
    val shareText = "Create funniest memes in a minutes with huge collection of templates. download MemesGuru App \nhttps://play.google.com/store/apps/details?id=${context?.packageName}"

    var file: File? = null
    withContext(Dispatchers.IO){
        file =  bitmap?.let { saveBitmap(it, context!!) }
    }

    withContext(Dispatchers.Main) {
        file?.let {file->
            val uri = FileProvider.getUriForFile(context!!, "${context.packageName}.provider", file)
            val builder = ShareCompat.IntentBuilder(context as MainActivity)
                .setType("image/*")
                .setChooserTitle("Share Template with:")
                .setText(shareText)
                .setStream(null).apply {
                    uri?.let {
                        addStream(it)
                    }
                }
            builder.startChooser()
        }


    }
}
