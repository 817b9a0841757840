/*
 * Robolectric tests that drive MainActivity on a 360x640dp xhdpi screen with synthetic finger taps
 * and back presses, then check which fragment is shown and whether the bottom navigation is
 * visible. JUnit builds a new test instance for each test, so the main initializer gives each test
 * its own started activity. tap and back idle the main looper before returning, so the work they
 * post has run; waitUntil covers screens that appear later, such as after images load.
 */
package com.ellatix.telugumemes.start

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ellatix.minebex.gallery.GalleryAlbumFragment
import com.ellatix.minebex.gallery.GalleryAlbumImageFragment
import com.ellatix.minebex.selectFragment.SelectFragment
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.startTheApp
import com.ellatix.telugumemes.collage.TestMediaStore
import com.ellatix.telugumemes.collage.all
import com.ellatix.telugumemes.collage.insertPhoto
import com.ellatix.telugumemes.collage.shown
import com.ellatix.telugumemes.collage.waitUntil
import com.ellatix.telugumemes.downloads.forgetEarlierTestsApp
import com.ellatix.telugumemes.ui.editor.EditorFragment
import com.ellatix.telugumemes.ui.homemain.MainFragment
import com.ellatix.telugumemes.ui.movies.MoviesFragment
import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.explore.support.TemplateAdapter

/** The main screen's bar and bottom navigation as a user moves by finger from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NavigationTest {
    /**
     * The providers are registered before startTheApp, so they are in place when the activity
     * starts; TestMediaStore takes the authority "media", the one MediaStore content URIs use, so
     * the app's photo queries reach it.
     */
    private val main: MainActivity = run {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        forgetEarlierTestsApp()
        startTheApp()
    }

    /** A finger's tap at the middle of the view, dispatched to the window there. */
    private fun tap(view: View) {
        // getLocationInWindow gives the view's top-left in window pixels, and half the size is
        // added for the centre: a 200x80 view at (40, 100) is tapped at (140, 140).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Dispatching through the decor view lets the window's own hit testing pick the target, so
        // a view covered by another would not get the tap; the up comes 50 ms after the down, well
        // short of a long press.
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A view performs its click from a message posted on ACTION_UP, so idling runs the click
        // and the navigation it starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Goes through the OnBackPressedDispatcher as a system back would, so the callbacks registered
     * there handle it.
     */
    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theBottomNavigationShowsOnTheTabsAndLeavesTheInnerScreensButtonsToTheFinger() {
        val home = main.shown<MainFragment>()!!
        assertTrue(main.binding.bottomNavigation.isShown)
        // Looked up afresh on each call because the holder at position 0 can be rebound or
        // replaced while the grid loads.
        val trending = { home.binding.gridList.findViewHolderForAdapterPosition(0) as TemplateAdapter.TemplateViewHolder? }
        // A disabled view ignores clicks, so the tap waits until the thumbnail is enabled.
        waitUntil("the trending thumbnail") { trending()?.binding?.imageTemplate?.isEnabled == true }
        tap(trending()!!.binding.imageTemplate)
        waitUntil("the details") { main.shown<TemplateDetailsFragment>()?.view?.isLaidOut == true }
        assertEquals(View.GONE, main.binding.bottomNavigation.visibility)
        tap(main.shown<TemplateDetailsFragment>()!!.binding!!.editButton)
        waitUntil("the editor") { main.shown<EditorFragment>() != null }

        // The first back leaves the editor for the details, the second leaves the details for
        // home.
        back(); back()
        waitUntil("home again") { main.shown<MainFragment>() != null }
        assertTrue(main.binding.bottomNavigation.isShown)
        assertEquals("the container hidden on the inner screens is back", View.VISIBLE, main.binding.container.visibility)
        // The bottom navigation gives each item view the id of its menu item, so this finds the
        // tab itself; MoviesFragment is checked without waiting, so the switch must finish within
        // tap's idle.
        tap(main.findViewById(R.id.categoriesFragment)!!)
        assertTrue(main.shown<MoviesFragment>() != null && main.binding.bottomNavigation.isShown)
    }

    @Test
    fun theToolbarShowsTheScreensTitle() {
        // single fails when the toolbar holds no TextView reading "Home" or more than one, and the
        // width check proves it was laid out with room.
        val title = main.binding.toolbar.all<TextView>().single { it.text == "Home" }
        assertTrue(title.isShown && title.width > 0)
    }

    @Test
    fun backInAnAlbumReturnsToTheAlbumsWithThePicksKept() {
        insertPhoto(main, "Camera"); insertPhoto(main, "Screenshots")
        tap(main.findViewById(R.id.nav_gallery)!!)
        waitUntil("the picker") { main.shown<SelectFragment>()?.view != null }
        val select = main.shown<SelectFragment>()!!
        // The album screens live in a nested nav host inside SelectFragment, whose primary
        // navigation fragment is the current one.
        val gallery = select.childFragmentManager.findFragmentById(R.id.galleryNavHost)!!.childFragmentManager
        val albums = gallery.primaryNavigationFragment as GalleryAlbumFragment
        waitUntil("the albums") { albums.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        tap(albums.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil("the album's photos") { (gallery.primaryNavigationFragment as? GalleryAlbumImageFragment)?.view?.findViewById<android.widget.GridView>(R.id.gridView)?.getChildAt(0) != null }
        tap(gallery.primaryNavigationFragment!!.requireView().findViewById<android.widget.GridView>(R.id.gridView)!!.getChildAt(0))
        waitUntil("one picked") { select.binding.selectedRecyclerView.adapter!!.itemCount == 1 }

        // One back must pop only the album's photos, keeping the same SelectFragment and its one
        // pick.
        back()
        waitUntil("the albums again") { gallery.primaryNavigationFragment is GalleryAlbumFragment }
        assertTrue(main.shown<SelectFragment>() === select)
        assertEquals(1, select.binding.selectedRecyclerView.adapter!!.itemCount)
    }
}
