/*
 * Exercises the saved-memes screen inside the Screens navigation host over FakeMediaStore. Images
 * are written through FileOperations.saveImage, and the tests watch the grid adapter, the empty
 * text, the permission request and the long-press dialog. Each test instance installs a fresh
 * store and builds its own host. waitFor pumps the main looper while background loading finishes,
 * so assertions read the adapter's submitted list only after it has arrived.
 */
package com.ellatix.telugumemes.downloads

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.ui.downloads.DownloadsFragment
import downloads.ui.ImageAdapter
import kotlinx.coroutines.runBlocking
import mediafiles.FileOperations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The saved memes tab: the grid, the storage permission, the details screen and the long-press dialog. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Installed as a field initializer, so each test starts with an empty images table before any
     * screen is built.
     */
    private val store = FakeMediaStore.install()
    // Robolectric starts no library provider: Picasso's gets its context here, as in the app
    init { org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java) }
    /**
     * The short pause keeps consecutive saves apart in time, so their dates differ and
     * newest-first order can be checked.
     */
    private fun save() = runBlocking { FileOperations.saveImage(app, Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888)); Thread.sleep(5) }

    /**
     * The favorites destination hosts DownloadsFragment; the fragment is returned only once it is
     * the host's primary fragment.
     */
    private fun Screens.openDownloads(): DownloadsFragment {
        nav.navigate(R.id.favoritesFragment)
        waitFor("downloads shown") { current is DownloadsFragment }
        return current as DownloadsFragment
    }

    @Test
    fun gridShowsSavedImagesNewestFirstOrTheEmptyText() {
        // Granting before the screen opens lets it load at once instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screens = Screens()
        var downloads = screens.openDownloads()
        screens.waitFor("empty text") { downloads.binding!!.emptyText.text == app.getString(R.string.downloads_empty) }
        assertEquals(View.VISIBLE, downloads.binding!!.emptyText.visibility)

        save(); save()
        // Both saves came after the first load, so a reload is requested by hand.
        downloads.viewModel.loadSavedImages()
        screens.waitFor("two images") { downloads.downloadAdapter.itemCount == 2 }
        assertEquals(View.GONE, downloads.binding!!.emptyText.visibility)
        val shown = downloads.downloadAdapter.currentList
        // The grid must show exactly the list queryImages returns, in the same order, with the
        // first item the newer one.
        assertEquals(FileOperations.let { runBlocking { it.queryImages(app) } }, shown)
        assert(shown[0].date.toLong() > shown[1].date.toLong())
    }

    @Test
    fun withoutPermissionItIsAskedAndARefusalOffersTheAppSettings() {
        val screens = Screens()
        val downloads = screens.openDownloads()
        // No permission was granted, so opening the screen records one request, for
        // READ_MEDIA_IMAGES only.
        val asked = shadowOf(screens.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        assertEquals(app.getString(R.string.storage_permission_needed), downloads.binding!!.emptyText.text)

        // the answer comes back to the fragment under the code it asked with
        screens.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The denial brings up a dialog whose positive button starts this app's details page in
        // the system settings.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        save()
        // This time the result goes straight to the fragment under its own request code, after
        // granting and saving one image, so the grid loads that one image.
        downloads.onRequestPermissionsResult(DownloadsFragment.REQUEST_STORAGE_PERMISSION, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        screens.waitFor("granted: the grid loads") { downloads.downloadAdapter.itemCount == 1 }
    }

    @Test
    fun longPressOffersDeleteWhichRemovesTheImage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        save(); save()
        val screens = Screens()
        val downloads = screens.openDownloads()
        val list = downloads.binding!!.list
        // Waiting for a view holder at position 1 makes sure both rows are laid out before the
        // long press.
        screens.waitFor("two images") { list.findViewHolderForAdapterPosition(1) != null }
        val older = downloads.downloadAdapter.currentList[1]
        (list.findViewHolderForAdapterPosition(0) as ImageAdapter.ImageViewHolder).binding.imageTemplate.performLongClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Although its id is btn_download, this dialog button deletes: afterwards the store keeps
        // one row, the adapter keeps the older image, a toast confirms and the dialog closes.
        dialog.findViewById<View>(R.id.btn_download)!!.performClick()
        screens.waitFor("deleted") { downloads.downloadAdapter.currentList == listOf(older) }
        assertEquals(1, store.rows().size)
        assertEquals("Image Deleted", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }
}
