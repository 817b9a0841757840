/*
 * Follows the saved-image screen from the bitmap the editor leaves in DownloadsViewModel. With
 * export_type set to JPEG, Save writes one JPEG row into FakeMediaStore and then opens a share
 * chooser. A second Save only shows a toast. The other two buttons open the chooser and toast a
 * post. Screens.waitFor pumps the looper so the save's background work can finish between steps.
 */
package com.ellatix.telugumemes.downloads

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.ui.saved.SavedImageFragment
import downloads.ui.DownloadsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The edited image handed over through DownloadsViewModel: saved to Pictures in the export_type format, shared, posted. */
@RunWith(RobolectricTestRunner::class)
class SavedImageTest {
    @Test
    fun savesToPicturesThenSharesAndPosts() {
        val app = RuntimeEnvironment.getApplication()
        val store = FakeMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        app.getSharedPreferences(app.getString(R.string.settings_file_name), Context.MODE_PRIVATE).edit().putString("export_type", "JPEG").commit()
        val screens = Screens()
        // The view model is taken from the activity's store, so the fragment gets the same
        // instance and finds this bitmap.
        ViewModelProvider(screens.activity)[DownloadsViewModel::class.java].bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        screens.nav.navigate(R.id.saved_image_fragment)
        screens.waitFor("saved image screen") { screens.current is SavedImageFragment }
        val saved = screens.current as SavedImageFragment
        val binding = saved.binding!!
        screens.waitFor("the image shown") { binding.photoView.drawable != null }

        // The labels do not match the ids: closeButton reads Share and shareButton reads Post.
        assertEquals(listOf("Save", "Share", "Post"), listOf(binding.downloadButton, binding.closeButton, binding.shareButton).map { it.text.toString() })
        binding.downloadButton.performClick()
        // isBound marks the save as finished; only after it are the row and the hidden loading
        // indicator checked.
        screens.waitFor("saved") { saved.isBound }
        assertEquals(listOf("image/JPEG"), store.rows().map { it[1] })
        assertEquals(View.GONE, binding.loadingIndicator.visibility)
        // once saved, its share sheet opens
        screens.waitFor("share sheet once saved") { shadowOf(screens.activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // Taking the chooser intent off the queue means the later peek can only see the one
        // started by the Share button.
        shadowOf(screens.activity).nextStartedActivity
        binding.downloadButton.performClick()
        // A repeated Save shows this toast and adds no second row.
        assertEquals("Template already saved!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, store.rows().size)

        binding.closeButton.performClick()
        screens.waitFor("share sheet") { shadowOf(screens.activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        binding.shareButton.performClick()
        assertEquals("Meme posted", ShadowToast.getTextOfLatestToast())
    }
}
