/*
 * Drives the real MainActivity under Robolectric through its navigation graph and checks the
 * explore screens from the user's side: the tabbed template grid and its connectivity banner, the
 * details screen, the poster dialog, the toolbar search and menu, the database alert and the
 * collections grid. App builds the activity for each test class instance and supplies navigation,
 * looper idling, share-sheet and editor checks, and a polling helper that every test goes through.
 * Work finished off the main thread is awaited with waitFor. Tests that save install
 * FakeMediaStore, and most also grant READ_MEDIA_IMAGES first, so that written images land in rows
 * the test can read back.
 */
package com.ellatix.telugumemes.explore

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.downloads.FakeMediaStore
import com.ellatix.telugumemes.model.Alert
import com.ellatix.telugumemes.model.TemplateSize
import com.ellatix.telugumemes.ui.collections.CollectionsFragment
import com.ellatix.telugumemes.ui.explore.ExploreFragment
import com.ellatix.telugumemes.ui.exploreviewpager.ExploreViewPagerFragment
import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment
import downloads.ui.DownloadsViewModel
import network.ConnectivityObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ui.explore.support.ExploreViewModel
import java.time.Duration

/** The running app, MainActivity and its navigation graph, on the sample database. */
class App {
    /**
     * setup() takes the activity through create, start and resume, so the nav host, toolbar and
     * menu exist before any helper reads them.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so each read looks the host up again in the current fragment manager. The cast
     * throws if the nav host id holds another fragment type.
     */
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The fragment the nav host is showing right now. The !! throws if it is read before any
     * destination is shown.
     */
    val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * Activity-scoped. Tests set values on this instance, such as alertLiveData and
     * templatesLiveData, and expect the open screens to react, so the screens must be observing
     * this same instance.
     */
    val exploreViewModel get() = ViewModelProvider(activity)[ExploreViewModel::class.java]

    fun open(destination: Int): Fragment {
        // Navigates by destination id. The idle lets the fragment transaction and its posted work
        // finish before current is read.
        activity.navController.navigate(destination)
        idle()
        return current
    }

    /**
     * Runs main-looper tasks due within the next 200 ms of simulated time. Anything delayed
     * longer, such as the banner's collapse, needs its own idleFor.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this call happens
     * after activity has already been built and set up.
     */
    init { com.ellatix.telugumemes.downloads.forgetEarlierTestsApp() }

    /**
     * peekNextStartedActivity leaves the intent in the queue, so repeated polls inside waitFor
     * keep seeing the same chooser once it has been started.
     */
    fun shareSheetOpened() = shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER

    /** The editor is the current screen, holding the image URL and the size of the image shown. */
    fun assertEditorOpenedWith(url: String, shown: Drawable) {
        // The expected size is TemplateSize(height, width), taken from the drawable's intrinsic
        // size, with height first.
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.editorFragment, entry.destination.id)
        assertEquals(url, entry.arguments!!.getString("image_url"))
        assertEquals(TemplateSize(shown.intrinsicHeight, shown.intrinsicWidth), entry.arguments!!.getParcelable<TemplateSize>("dimensions"))
    }

    /**
     * Each of up to 60 rounds idles 200 ms of looper time and then sleeps 20 ms of real time,
     * giving background threads a chance to post results. The final assert checks once more and
     * fails with the label.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(60) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out: $what", condition())
    }
}

@RunWith(RobolectricTestRunner::class)
class ExploreScreensTest {
    private val app = App()

    /**
     * ViewPager2's FragmentStateAdapter tags its page fragments "f" plus the item id, so "f0" is
     * the first tab. The helper then waits until that grid holds all six sample templates.
     */
    private fun explore(): Pair<ExploreViewPagerFragment, ExploreFragment> {
        val tabs = app.open(R.id.exploreFragment) as ExploreViewPagerFragment
        app.waitFor("the templates tab") { tabs.childFragmentManager.findFragmentByTag("f0") != null }
        val grid = tabs.childFragmentManager.findFragmentByTag("f0") as ExploreFragment
        app.waitFor("the grid") { grid.templateAdapter.currentList.size == 6 }
        return tabs to grid
    }

    @Test
    fun exploreGridShowsTheVisibleTemplatesNewestFirstInTabsWithTheConnectivityBanner() {
        val (tabs, grid) = explore()
        assertEquals(listOf(106L, 105L, 104L, 103L, 102L, 101L), grid.templateAdapter.currentList.map { it.id })
        assertEquals(2, tabs.binding!!.pager.adapter!!.itemCount)
        // Calls the banner callback directly rather than changing the shadow network, so only the
        // screen's reaction is exercised.
        tabs.onStateChange(ConnectivityObserver.State.Changed(false))
        assertEquals("\ud83d\ude28 No Internet connection", tabs.binding!!.titleText.text.toString())
        assertEquals(View.VISIBLE, tabs.binding!!.container.visibility)
        // lost again before the green banner collapses: the red one stays
        tabs.onStateChange(ConnectivityObserver.State.Changed(true))
        app.idle()
        tabs.onStateChange(ConnectivityObserver.State.Changed(false))
        // Two seconds of looper time lets any delayed collapse run. The checks that follow require
        // the red banner to stay full height and keep its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(tabs.binding!!.container.visibility == View.VISIBLE && tabs.binding!!.container.scaleY == 1f)
        assertEquals("\ud83d\ude28 No Internet connection", tabs.binding!!.titleText.text.toString())
    }

    @Test
    fun tapOpensDetailsWithTheImageAndTheDialoguePlayer() {
        val (_, grid) = explore()
        val template = grid.templateAdapter.currentList[1]
        // Goes through the grid's tap path directly, using a throwaway view that carries a
        // transition name in place of a bound row.
        grid.loadThumbnail(template, android.widget.ImageView(app.activity).apply { transitionName = "template" })
        app.idle()
        val details = app.current as TemplateDetailsFragment
        assertEquals(R.id.templateDetailsFragment, app.activity.navController.currentDestination!!.id)
        assertEquals(template.downloadLink, details.args.templateUrl)
        // A positive duration means the player has loaded the dialogue audio. A missing player
        // counts as zero.
        app.waitFor("the dialogue audio opened") { (details.binding!!.playerControls.player?.duration ?: 0L) > 0L }
    }

    @Test
    fun longPressShowsThePosterDialogWithTheMovieName() {
        val (_, grid) = explore()
        val template = grid.templateAdapter.currentList[0]
        // The grid's long-press path. It should show a dialog titled with the template's movie
        // name.
        grid.loadPoster(template, android.widget.ImageView(app.activity).apply { transitionName = "template" })
        app.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(template.movieName, dialog.findViewById<TextView>(R.id.dialogTitle)!!.text.toString())
    }

    @Test
    fun thePosterDialogSavesToPicturesRefreshingTheDownloadsSharesAndOpensTheEditor() {
        // Storage is granted and the fake store installed before explore(), so the downloads view
        // model's first query already sees the empty store.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val store = FakeMediaStore.install()
        val downloads = ViewModelProvider(app.activity)[DownloadsViewModel::class.java]
        val (_, grid) = explore()
        // Waiting for the empty list first means the later size of one can only come from the
        // save.
        app.waitFor("the downloads list") { downloads.images.value?.isEmpty() == true }
        val template = grid.templateAdapter.currentList[0]
        // A 30 by 40 bitmap gives the dialog pixels to save. The next test passes a bare
        // ImageView, which has no drawable.
        val image = ImageView(app.activity).apply { setImageBitmap(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888)) }
        grid.loadPoster(template, image)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.saveButton)!!.performClick()
        app.waitFor("saved and in the downloads list") { downloads.images.value?.size == 1 }
        // The third value of the only stored row must be Pictures/ followed by the app's name and
        // a slash.
        assertEquals("Pictures/" + app.activity.getString(R.string.app_name) + "/", store.rows().single()[2])
        dialog.findViewById<View>(R.id.shareButton)!!.performClick()
        app.waitFor("the share sheet") { app.shareSheetOpened() }
        // The download button opens the editor with the template's link and the size of the image
        // the dialog was given.
        dialog.findViewById<View>(R.id.downloadButton)!!.performClick()
        app.idle()
        app.assertEditorOpenedWith(template.downloadLink, image.drawable)
    }

    @Test
    fun thePosterDialogWithoutItsImageNeitherSavesNorSharesAndItsSaveComesBack() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val store = FakeMediaStore.install()
        val (_, grid) = explore()
        grid.loadPoster(grid.templateAdapter.currentList[0], ImageView(app.activity))
        val dialog = ShadowDialog.getLatestDialog()
        val save = dialog.findViewById<View>(R.id.saveButton)!!
        save.performClick()
        // Save is hidden while saving and has to reappear even though nothing was written. Its
        // progress bar must end up GONE.
        app.waitFor("the save button back") { save.visibility == View.VISIBLE }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.save_progress_bar)!!.visibility)
        dialog.findViewById<View>(R.id.shareButton)!!.performClick()
        app.idle()
        // With no image, neither a stored row nor a chooser may appear.
        assertTrue(store.rows().isEmpty() && !app.shareSheetOpened())
    }

    @Test
    fun detailsSavesOnceStorageIsGrantedThenSharesAndOpensTheEditor() {
        // No permission is granted up front here. Pressing next has to request it, and the test
        // then grants exactly what was asked.
        val store = FakeMediaStore.install()
        val (_, grid) = explore()
        val template = grid.templateAdapter.currentList[0]
        grid.loadThumbnail(template, ImageView(app.activity).apply { transitionName = "template" })
        app.idle()
        val binding = (app.current as TemplateDetailsFragment).binding!!
        app.waitFor("the full image") { binding.photoView.drawable is BitmapDrawable }
        binding.nextButton.performClick()
        // Holds the request code and permissions the screen asked for. The activity's result
        // callback is replayed with those same values and a grant.
        val asked = shadowOf(app.activity).lastRequestedPermission
        shadowOf(app.activity.application).grantPermissions(*asked.requestedPermissions)
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The button's text turning to Saved marks the end of the write.
        app.waitFor("saved") { binding.nextButton.text == "Saved" }
        assertEquals(1, store.rows().size)
        binding.shareButton.performClick()
        app.waitFor("the share sheet") { app.shareSheetOpened() }
        binding.editButton.performClick()
        app.idle()
        app.assertEditorOpenedWith(template.downloadLink, binding.photoView.drawable)
    }

    @Test
    fun savingOnTheDetailsScreenAsksForStorageAndOffersSettingsWhenDenied() {
        val (_, grid) = explore()
        grid.loadThumbnail(grid.templateAdapter.currentList[0], android.widget.ImageView(app.activity).apply { transitionName = "template" })
        app.idle()
        val details = app.current as TemplateDetailsFragment
        details.saveTemplate()
        // The denial is handed straight to the fragment's callback. The positive button of the
        // MaterialDialog that follows must then start the app-details settings screen.
        details.onRequestPermissionsResult(184, arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        app.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app.activity.application).nextStartedActivity.action)
    }

    @Test
    fun toolbarSearchFiltersByActorMovieOrTagAndClosingItBringsAllBack() {
        val (_, grid) = explore()
        val item = app.activity.findViewById<Toolbar>(R.id.main_toolbar)!!.menu.findItem(R.id.menu_search)
        item.expandActionView()
        val search = item.actionView as SearchView
        fun shows(query: String, ids: List<Long>) {
            // submit is false, so filtering has to come from the query-text listener as the text
            // changes, with no submit.
            search.setQuery(query, false)
            app.waitFor(query) { grid.templateAdapter.currentList.map { it.id } == ids }
        }
        shows("sita", listOf(104L, 103L))
        shows("Chinnari", listOf(106L, 105L))
        // A comma-separated query yields only 102 and 101, while "comedy" on its own matched all
        // six in ExploreRulesTest.
        shows("ravi,comedy", listOf(102L, 101L))
        // Collapsing the search view must both restore all six templates and clear the stored
        // query.
        item.collapseActionView()
        app.waitFor("all again") { grid.templateAdapter.currentList.size == 6 }
        assertEquals("", app.exploreViewModel.searchQueryLiveData.value)
    }

    @Test
    fun theExploreMenuRatesAndSharesTheAppAndOpensTheBookmarks() {
        explore()
        val menu = app.activity.findViewById<Toolbar>(R.id.main_toolbar)!!.menu
        // performIdentifierAction runs the same handler as tapping the item. Rate must start a
        // store link for this package, share must start a chooser, and bookmarks must navigate to
        // downloadsFragment.
        menu.performIdentifierAction(R.id.menu_rate, 0)
        assertEquals("market://details?id=" + app.activity.packageName, shadowOf(app.activity).nextStartedActivity.dataString)
        menu.performIdentifierAction(R.id.menu_share, 0)
        assertTrue(app.shareSheetOpened())
        menu.performIdentifierAction(R.id.menu_bokkmarked, 0)
        app.idle()
        assertEquals(R.id.downloadsFragment, app.activity.navController.currentDestination!!.id)
    }

    @Test
    fun theDatabaseAlertShowsWhileOnlineWhenSetToShowAndGoesWhenUnset() {
        val connectivity = app.activity.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network a Wi-Fi transport so the screen treats itself as online. Per
        // the test's name, the alert only shows while online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val (_, grid) = explore()
        val alert = grid.alertDialog!!
        assertTrue(alert.isShowing)
        assertEquals("Welcome", alert.findViewById<TextView>(R.id.md_text_title)!!.text.toString())
        // Setting show to false on the shared view model must dismiss the dialog that is already
        // showing.
        app.exploreViewModel.alertLiveData.value = Alert(show = false)
        app.idle()
        assertFalse(alert.isShowing)
    }

    @Test
    fun backOnlineWithAnEmptyListReloadsIt() {
        val (_, grid) = explore()
        // Emptying the list brings up the empty-state title view. An online change then has to
        // reload all six from the database and hide the title again.
        app.exploreViewModel.templatesLiveData.value = emptyList()
        app.waitFor("the empty grid") { grid.templateAdapter.currentList.isEmpty() }
        assertEquals(View.VISIBLE, grid.binding.titleView.visibility)
        grid.onStateChange(ConnectivityObserver.State.Changed(true))
        app.waitFor("the reload") { grid.templateAdapter.currentList.size == 6 }
        assertEquals(View.GONE, grid.binding.titleView.visibility)
    }

    @Test
    fun collectionsGridShowsTheTemplatesALongPressTheImageATapTheDetails() {
        val collections = app.open(R.id.basetemplate) as CollectionsFragment
        val list = collections.requireView().findViewById<RecyclerView>(R.id.collections_list)!!
        app.waitFor("the collection") { list.adapter!!.itemCount == 6 }
        assertNotNull(list.layoutManager)
        // An unmeasured RecyclerView creates no view holders under Robolectric. Laying it out at
        // 1080 by 4000 makes it bind rows that can be clicked.
        list.layout(0, 0, 1080, 4000)
        app.waitFor("the rows") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0) as ui.explore.support.TemplateAdapter2.TemplateViewHolder
        row.binding.imageView.performLongClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        row.binding.imageView.performClick()
        app.idle()
        // The first row of the collection is the template6 asset. A tap opens details with its
        // asset URL.
        assertEquals("file:///android_asset/database/template6.png", (app.current as TemplateDetailsFragment).args.templateUrl)
    }
}
