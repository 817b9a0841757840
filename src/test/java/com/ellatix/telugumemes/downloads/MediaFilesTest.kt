/*
 * Checks FileOperations against FakeMediaStore. saveImage's MIME type follows the export_type
 * preference, and each row lands under Pictures/<app name>/ with is_pending cleared. queryImages
 * lists saved rows newest first, and deleteImage removes one of them.
 */
package com.ellatix.telugumemes.downloads

import android.content.Context
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import com.ellatix.telugumemes.R
import kotlinx.coroutines.runBlocking
import mediafiles.FileOperations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saving to Pictures/<app folder> in the export_type format, and reading the saved images back, newest first. */
@RunWith(RobolectricTestRunner::class)
class MediaFilesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = FakeMediaStore.install()
    private fun bitmap() = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
    /**
     * commit writes synchronously, so the value is stored before saveImage reads it; passing null
     * removes the key to test the default.
     */
    private fun exportType(value: String?) = app.getSharedPreferences(app.getString(R.string.settings_file_name), Context.MODE_PRIVATE)
        .edit().apply { if (value == null) remove("export_type") else putString("export_type", value) }.commit()

    @Test
    fun savesInTheExportFormatIntoTheAppFolder() = runBlocking {
        exportType("JPEG")
        assertTrue(FileOperations.saveImage(app, bitmap()))
        exportType(null)
        FileOperations.saveImage(app, bitmap())
        exportType("WEBP")
        FileOperations.saveImage(app, bitmap())

        val rows = store.rows()
        // JPEG is kept as JPEG, a missing value gives PNG, and WEBP also comes out as PNG.
        assertEquals(listOf("image/JPEG", "image/PNG", "image/PNG"), rows.map { it[1] })
        rows.forEach { (name, _, path, pending) ->
            assertTrue("named by the time it was saved: $name", name!!.matches(Regex("\\d{13}")))
            assertEquals("Pictures/" + app.getString(R.string.app_name) + "/", path)
            assertEquals("published once written", "0", pending)
        }
    }

    @Test
    fun queryGivesTheSavedImagesNewestFirstAndDeleteRemovesOne() = runBlocking {
        FileOperations.saveImage(app, bitmap())
        // The pause keeps the two saves' dates from tying, so the order check is meaningful.
        Thread.sleep(5)
        FileOperations.saveImage(app, bitmap())
        val images = FileOperations.queryImages(app)
        assertEquals(2, images.size)
        assertTrue(images[0].date.toLong() > images[1].date.toLong())
        // Width comes back as text from the store, so the 4-pixel-wide bitmap reads as "4".
        assertEquals("4", images[0].width)

        // A null result here goes with the row actually being removed, as the following query
        // confirms.
        assertEquals(null, FileOperations.deleteImage(app, images[0]))
        assertEquals(listOf(images[1].id), FileOperations.queryImages(app).map { it.id })
    }
}
