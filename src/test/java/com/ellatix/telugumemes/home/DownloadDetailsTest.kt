/*
 * Robolectric tests of the saved-image details screen, driven through HomeApp with one saved 6 x 4
 * image in the in-memory MediaStore. Each test first runs the details helper, which taps the
 * single saved row on home and waits until the photo is drawn. Then it presses the details buttons
 * or menu item and checks the result. Row counts in app.store show whether a delete really reached
 * the media store, and the delete test registers ConfirmingStore before pressing delete so the
 * system confirmation round trip can be played out.
 */
package com.ellatix.telugumemes.home

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import app.home.status.TemplateImageAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.ui.downloadDetails.DownloadDetailsFragment
import com.ellatix.telugumemes.ui.editor.EditorFragment
import com.ellatix.telugumemes.ui.homemain.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A saved image's details screen, opened from home: the image, share, info, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class DownloadDetailsTest {
    /**
     * Needs exactly one saved image: the first wait only passes at an item count of 1, so a
     * HomeApp built with another savedImages value times out here.
     */
    private fun HomeApp.details(): DownloadDetailsFragment {
        waitFor("home") { home.downloadsAdapter.itemCount == 1 }
        // Tapping, not long-pressing, the first saved row opens the details destination.
        first<TemplateImageAdapter.ImageViewHolder>(home.binding.templateList).binding.imageView.performClick()
        waitFor("details") { current is DownloadDetailsFragment }
        val details = current as DownloadDetailsFragment
        // The tests act only once the photo view holds a drawable, so every button press below
        // finds the image already loaded.
        waitFor("the image shown") { details.binding!!.photoView.drawable != null }
        return details
    }

    @Test
    fun showsTheImageSharesItGivesItsInfoAndOpensTheEditor() {
        val app = HomeApp(savedImages = 1)
        val details = app.details()
        val image = details.image
        // The third button shares; the test only checks that a chooser intent was started.
        details.binding!!.thirdButton.performClick()
        app.waitFor("share sheet") { app.chooserStarted() }

        // The menu item is delivered straight to the fragment with a RoboMenuItem, without any
        // inflated menu.
        details.onOptionsItemSelected(RoboMenuItem(R.id.imageDetails))
        val info = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        assertEquals(image.name, info.findViewById<TextView>(R.id.imageName)!!.text.toString())
        // HomeApp.save writes a 6 by 4 bitmap, so the info dialog must read 6 x 4.
        assertEquals("6 x 4 Pixels", info.findViewById<TextView>(R.id.pixels)!!.text.toString())
        // The shown path is the image's path and name joined with no separator added.
        assertEquals(image.path + image.name, info.findViewById<TextView>(R.id.path)!!.text.toString())

        details.binding!!.secondButton.performClick()
        app.waitFor("editor") { app.current is EditorFragment }
        // The editor receives the image's content Uri as a string under the image_url argument.
        assertEquals(image.uri.toString(), app.current.requireArguments().getString("image_url"))
    }

    @Test
    fun deleteIsConfirmedBySystemThenGoesBack() {
        val app = HomeApp(savedImages = 1)
        val details = app.details()
        // Registered before the press, so the first delete meets ConfirmingStore and throws
        // RecoverableSecurityException instead of deleting.
        val confirming = app.confirmDeletes()
        details.binding!!.firstButton.performClick()
        // The app answers that exception by launching an IntentSender request through the
        // activity.
        app.waitFor("the system asks") { shadowOf(app.activity).lastIntentSenderRequest != null }
        // Until the user confirms, the row is still in the store.
        assertEquals(1, app.store!!.rows().size)
        // Marks the store confirmed and returns RESULT_OK under the request code.
        app.confirm(confirming)
        app.waitFor("back on home") { app.current is MainFragment }
        assertEquals("Image Deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(0, app.store!!.rows().size)
    }

    @Test
    fun withoutPermissionDeleteAsksAndARefusalOffersTheSettings() {
        val app = HomeApp(savedImages = 1)
        val details = app.details()
        // HomeApp granted the permission at start; denying it after the screen is open means only
        // the delete meets the missing permission.
        shadowOf(app.app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        details.binding!!.firstButton.performClick()
        val asked = shadowOf(app.activity).lastRequestedPermission
        // Exactly one permission is asked for.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        // the answer reaches the fragment under the code it asked with
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // After the refusal a MaterialDialog is showing.
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).isShowing)
        // Nothing was deleted.
        assertEquals(1, app.store!!.rows().size)
    }
}
