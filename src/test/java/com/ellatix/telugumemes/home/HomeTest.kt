/*
 * Robolectric tests of the home screen, each run over a fresh HomeApp. Most start with loaded,
 * which waits until the new-templates row holds its six sample templates. Then they check row
 * contents by template id, show and hide rows by writing ExploreViewModel LiveData directly, and
 * tap or long-press the first row of a list. The long-press helpers wait for the row's image,
 * press it and return the latest dialog from ShadowDialog. Saves and deletes are confirmed by the
 * row count of the in-memory store, shares by a started chooser, and navigation by the current
 * fragment or destination id.
 */
package com.ellatix.telugumemes.home

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.home.status.TemplateImageAdapter
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Template
import com.ellatix.telugumemes.ui.downloadDetails.DownloadDetailsFragment
import com.ellatix.telugumemes.ui.editor.EditorFragment
import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.explore.support.ExploreViewModel
import ui.explore.support.TemplateAdapter

/** The home screen: its rows, the template and saved-image dialogs, the menu and the footer. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Template ids in display order, which lets row contents be compared as plain lists.
     */
    private fun ids(adapter: TemplateAdapter) = adapter.currentList.map { it.id }

    /**
     * Returns the same HomeApp through also, so it can be chained onto the constructor; six is the
     * size of the new-templates row over the sample data.
     */
    private fun HomeApp.loaded() = also { waitFor("the rows") { home.newTemplateAdapter.itemCount == 6 } }

    /** Long-presses the first trending template once its thumbnail is in. */
    private fun HomeApp.templateDialog(): Pair<Template, AlertDialog> {
        // gridList's first row is the first trending template, as the returned pair assumes.
        val row = first<TemplateAdapter.TemplateViewHolder>(home.binding.gridList)
        // The thumbnail counts as in once the image view is enabled.
        waitFor("the thumbnail") { row.binding.imageTemplate.isEnabled }
        row.binding.imageTemplate.performLongClick()
        // The latest dialog is the one the long press just opened.
        return home.trendingAdapter.currentList[0] to ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun HomeApp.imageDialog(): AlertDialog {
        val row = first<TemplateImageAdapter.ImageViewHolder>(home.binding.templateList)
        // Waits until the loading placeholder drawable is replaced; a null drawable would also end
        // the wait.
        waitFor("the image") { row.binding.imageView.drawable !is CircularProgressDrawable }
        row.binding.imageView.performLongClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun homeShowsTheFourTemplateRowsTheSavedImagesAndNoAdSlots() {
        val app = HomeApp(savedImages = 2).loaded()
        val home = app.home
        val b = home.binding
        // Expected ids per row, in display order, over the sample database.
        assertEquals(listOf(105L, 103L, 101L), ids(home.trendingAdapter))
        assertEquals(listOf(106L, 103L), ids(home.editorAdapter))
        assertEquals(listOf(103L, 106L, 101L, 104L, 102L, 105L), ids(home.mostDownloadedAdapter))
        assertEquals(listOf(106L, 105L, 104L, 103L, 102L, 101L), ids(home.newTemplateAdapter))
        // Saved images load on their own, so their row gets its own wait.
        app.waitFor("the saved images") { home.downloadsAdapter.itemCount == 2 }
        assertTrue(b.templateList.isShown && b.footerLayout.isShown && b.gridList.isShown)
        // gone requires GONE: the progress bar has finished and neither ad layout was ever shown.
        assertTrue("spinner stops, no ad loads", app.gone(b.progressBar, b.adslayout1, b.adslayout2))
    }

    @Test
    fun emptyRowsAreHiddenAndLongRowsCutToTen() {
        // No saved images, so the saved row and its title are hidden.
        val app = HomeApp().loaded()
        val b = app.home.binding
        assertTrue("no saved images", app.gone(b.templateList, b.templateTitle))
        // The activity-scoped ViewModel; writing its LiveData drives the home screen's observers,
        // as the assertions below rely on.
        val vm = ViewModelProvider(app.activity)[ExploreViewModel::class.java]
        // setValue on the main thread reaches active observers at once, so the hidden views are
        // checked with no looper idling.
        vm.trendingSlides.value = emptyList()
        vm.editorChoiceSlides.value = emptyList()
        vm.popularTemplates.value = emptyList()
        assertTrue(app.gone(b.gridList, b.footerText, b.topList, b.titleText, b.bannerList, b.emptyText))
        // A single template is enough to show the rows again.
        vm.trendingSlides.value = listOf(Template(id = 1))
        vm.editorChoiceSlides.value = listOf(Template(id = 1))
        assertTrue("shown again", b.gridList.isShown && b.footerText.isShown && b.topList.isShown && b.titleText.isShown)

        // Twelve templates with ids 1 to 12.
        val templates = (1..12L).map { Template(id = it) }
        vm.trendingTemplates.value = templates
        // Twelve templates show only the first ten.
        app.waitFor("ten") { app.home.newTemplateAdapter.currentList == templates.take(10) }
        vm.trendingTemplates.value = templates.take(11)
        // Eleven are shown in full, so the cut applies to the twelve-item list but not to this
        // one.
        app.waitFor("eleven") { app.home.newTemplateAdapter.itemCount == 11 }
    }

    @Test
    fun tapOnATemplateOpensItsDetails() {
        val app = HomeApp().loaded()
        val row = app.first<TemplateAdapter.TemplateViewHolder>(app.home.binding.gridList)
        app.waitFor("the thumbnail") { row.binding.imageTemplate.isEnabled }
        row.binding.imageTemplate.performClick()
        app.waitFor("details") { app.current is TemplateDetailsFragment }
        // The details screen receives the template's download link as its templateUrl argument.
        assertEquals(app.home.trendingAdapter.currentList[0].downloadLink, (app.current as TemplateDetailsFragment).args.templateUrl)
    }

    @Test
    fun longPressOnATemplateSavesSharesAndEditsIt() {
        val app = HomeApp().loaded()
        val (template, dialog) = app.templateDialog()
        // The dialog's title is the template's movie name.
        assertEquals(template.movieName, dialog.findViewById<TextView>(R.id.dialogTitle)!!.text.toString())
        // While the dialog is open the home container has a foreground set.
        assertNotNull("home dims", app.home.binding.container.foreground)

        // Saving writes into the fake MediaStore, and the saved row picks the new image up.
        dialog.findViewById<ImageButton>(R.id.saveButton)!!.performClick()
        app.waitFor("saved to Pictures, shown in the saved row") { app.home.downloadsAdapter.itemCount == 1 }
        assertEquals(1, app.store!!.rows().size)
        // A disabled progress indicator marks the template as saved.
        assertFalse("marked saved", dialog.findViewById<CircularProgressIndicator>(R.id.save_progress_bar)!!.isEnabled)

        dialog.findViewById<ImageButton>(R.id.shareButton)!!.performClick()
        app.waitFor("share sheet") { app.chooserStarted() }

        // The download button opens the editor with the template's link and closes the dialog.
        dialog.findViewById<ImageButton>(R.id.downloadButton)!!.performClick()
        app.waitFor("editor") { app.current is EditorFragment }
        assertEquals(template.downloadLink, app.current.requireArguments().getString("image_url"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun savingATemplateWithoutItsImageLeavesTheSaveButtonForAnotherTry() {
        val app = HomeApp().loaded()
        val (_, dialog) = app.templateDialog()
        // Clears the thumbnail of the row the dialog came from, so the save finds no image to
        // write.
        app.first<TemplateAdapter.TemplateViewHolder>(app.home.binding.gridList).binding.imageTemplate.setImageDrawable(null)
        val save = dialog.findViewById<ImageButton>(R.id.saveButton)!!
        save.performClick()
        // The save button becomes visible again while its progress indicator is gone.
        app.waitFor("the button back") { save.visibility == View.VISIBLE }
        assertTrue(app.gone(dialog.findViewById<CircularProgressIndicator>(R.id.save_progress_bar)!!))
        // Nothing reached the store.
        assertEquals(0, app.store!!.rows().size)
    }

    @Test
    fun longPressOnASavedImageSharesDeletesWithConfirmationAndEdits() {
        val app = HomeApp(savedImages = 2).loaded()
        app.waitFor("the saved images") { app.home.downloadsAdapter.itemCount == 2 }
        // Registered before the dialog, so the delete below meets ConfirmingStore and needs the
        // system confirmation.
        val confirming = app.confirmDeletes()
        // A var, since the dialog is opened again on the remaining image after the delete.
        var dialog = app.imageDialog()
        dialog.findViewById<ImageButton>(R.id.shareButton)!!.performClick()
        app.waitFor("share sheet") { app.chooserStarted() }

        // In the saved-image dialog the save button deletes.
        dialog.findViewById<ImageButton>(R.id.saveButton)!!.performClick()
        app.waitFor("the system asks") { org.robolectric.Shadows.shadowOf(app.activity).lastIntentSenderRequest != null }
        app.confirm(confirming)
        // Two saved images become one.
        app.waitFor("deleted") { app.home.downloadsAdapter.itemCount == 1 }
        assertEquals("Image Deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(1, app.store!!.rows().size)

        // The image left after the delete, which the second dialog acts on.
        val left = app.home.downloadsAdapter.currentList[0] as com.ellatix.telugumemes.model.Image
        dialog = app.imageDialog()
        dialog.findViewById<ImageButton>(R.id.downloadButton)!!.performClick()
        app.waitFor("editor") { app.current is EditorFragment }
        assertEquals(left.uri.toString(), app.current.requireArguments().getString("image_url"))
    }

    @Test
    fun tapOnASavedImageOpensItsDownloadDetails() {
        val app = HomeApp(savedImages = 1).loaded()
        val row = app.first<TemplateImageAdapter.ImageViewHolder>(app.home.binding.templateList)
        row.binding.imageView.performClick()
        app.waitFor("details") { app.current is DownloadDetailsFragment }
        // The details screen holds the same Image item as the tapped row.
        assertEquals(app.home.downloadsAdapter.currentList[0], (app.current as DownloadDetailsFragment).image)
    }

    @Test
    fun menuOpensTheGalleryAndSearchAndSharesTheApp() {
        // (MediaStore without a provider: the album screen finds no photos)
        val app = HomeApp(media = false).loaded()
        // The share item starts a chooser at once, with no wait.
        app.home.onOptionsItemSelected(RoboMenuItem(R.id.nav_share))
        assertTrue(app.chooserStarted())
        app.home.onOptionsItemSelected(RoboMenuItem(R.id.nav_gallery))
        app.waitFor("the album screen") { app.nav.currentDestination!!.id == R.id.selectFragment }
        // Going back returns to home; from here its menu is reached through current, not the home
        // captured at start.
        app.nav.popBackStack()
        app.waitFor("home") { app.nav.currentDestination!!.id == R.id.mainFragment }
        (app.current as com.ellatix.telugumemes.ui.homemain.MainFragment).onOptionsItemSelected(RoboMenuItem(R.id.nav_search))
        app.waitFor("explore") { app.nav.currentDestination!!.id == R.id.exploreFragment }
    }

    @Test
    fun footerSharesTheAppAndRetryOpensABlankEditor() {
        val app = HomeApp().loaded()
        // The footer share starts a chooser at once.
        app.home.binding.shareApp.performClick()
        assertTrue(app.chooserStarted())
        // Retry opens the editor with no image.
        app.home.binding.tryAgain.performClick()
        app.waitFor("editor") { app.nav.currentDestination!!.id == R.id.photoEditorFragment }
        // getString yields null when the argument is absent.
        assertNull(app.current.requireArguments().getString("image_url"))
    }
}
