package com.ellatix.telugumemes.explore

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.ui.collections.CollectionsFragment
import com.ellatix.telugumemes.ui.explore.ExploreFragment
import com.ellatix.telugumemes.ui.exploreviewpager.ExploreViewPagerFragment
import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment
import network.ConnectivityObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.explore.support.ExploreViewModel
import java.time.Duration

/** The running app, MainActivity and its navigation graph, on the sample database. */
class App {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    val exploreViewModel get() = ViewModelProvider(activity)[ExploreViewModel::class.java]

    fun open(destination: Int): Fragment {
        activity.navController.navigate(destination)
        idle()
        return current
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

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
        tabs.onStateChange(ConnectivityObserver.State.Changed(false))
        assertEquals("\ud83d\ude28 No Internet connection", tabs.binding!!.titleText.text.toString())
        assertEquals(View.VISIBLE, tabs.binding!!.container.visibility)
    }

    @Test
    fun tapOpensDetailsWithTheImageAndTheDialoguePlayer() {
        val (_, grid) = explore()
        val template = grid.templateAdapter.currentList[1]
        grid.loadThumbnail(template, android.widget.ImageView(app.activity).apply { transitionName = "template" })
        app.idle()
        val details = app.current as TemplateDetailsFragment
        assertEquals(R.id.templateDetailsFragment, app.activity.navController.currentDestination!!.id)
        assertEquals(template.downloadLink, details.args.templateUrl)
        app.waitFor("the dialogue player") { details.binding!!.playerControls.player != null }
    }

    @Test
    fun longPressShowsThePosterDialogWithTheMovieName() {
        val (_, grid) = explore()
        val template = grid.templateAdapter.currentList[0]
        grid.loadPoster(template, android.widget.ImageView(app.activity).apply { transitionName = "template" })
        app.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(template.movieName, dialog.findViewById<TextView>(R.id.dialogTitle)!!.text.toString())
    }

    @Test
    fun savingOnTheDetailsScreenAsksForStorageAndOffersSettingsWhenDenied() {
        val (_, grid) = explore()
        grid.loadThumbnail(grid.templateAdapter.currentList[0], android.widget.ImageView(app.activity).apply { transitionName = "template" })
        app.idle()
        val details = app.current as TemplateDetailsFragment
        details.saveTemplate()
        details.onRequestPermissionsResult(184, arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        app.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun backOnlineWithAnEmptyListReloadsIt() {
        val (_, grid) = explore()
        app.exploreViewModel.templatesLiveData.value = emptyList()
        app.waitFor("the empty grid") { grid.templateAdapter.currentList.isEmpty() }
        assertEquals(View.VISIBLE, grid.binding.titleView.visibility)
        grid.onStateChange(ConnectivityObserver.State.Changed(true))
        app.waitFor("the reload") { grid.templateAdapter.currentList.size == 6 }
        assertEquals(View.GONE, grid.binding.titleView.visibility)
    }

    @Test
    fun collectionsGridShowsTheTemplates() {
        val collections = app.open(R.id.basetemplate) as CollectionsFragment
        val list = collections.requireView().findViewById<RecyclerView>(R.id.collections_list)!!
        app.waitFor("the collection") { list.adapter!!.itemCount == 6 }
        assertNotNull(list.layoutManager)
    }
}
