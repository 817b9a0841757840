/*
 * Checks two CoordinatorLayout behaviours by feeding nested-scroll events straight to a
 * coordinator that holds a RecyclerView and two plain 100 by 50 views. scroll first has the
 * coordinator start a vertical nested scroll, which must be accepted, then passes the scroll
 * distance on and idles the main looper for a second so the behaviours' movement has finished
 * before translationY is read.
 */
package com.ellatix.telugumemes.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import com.ellatix.telugumemes.utils.HideBottomNavigationViewUtils
import com.ellatix.telugumemes.utils.HideFabViewOnScrollBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A list scrolled down inside the CoordinatorLayout hides the bottom navigation and the FAB; scrolled up, shows them. */
@RunWith(RobolectricTestRunner::class)
class HideOnScrollTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = activity
    private val coordinator = CoordinatorLayout(context)
    private val list = RecyclerView(context)

    /**
     * Each child is 100 by 50 with an 8 px bottom margin and the given behaviour.
     */
    private fun child(behavior: CoordinatorLayout.Behavior<View>) = View(context).also {
        coordinator.addView(it, CoordinatorLayout.LayoutParams(100, 50).apply { bottomMargin = 8; this.behavior = behavior })
    }

    private fun scroll(dy: Int) {
        // The coordinator passes onNestedScroll on only to behaviours that accepted the start, so
        // a false here would leave both views still.
        assertTrue(coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH))
        // Positive dy is a scroll down; the consumed array must hold two entries.
        coordinator.onNestedScroll(list, 0, dy, 0, 0, ViewCompat.TYPE_TOUCH, IntArray(2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun verticalScrollHidesAndShowsBottomNavigationAndFab() {
        // The list carries no behaviour; it is only the scroll target named in each event.
        coordinator.addView(list, ViewGroup.LayoutParams(100, 400))
        val nav = child(HideBottomNavigationViewUtils())
        val fab = child(HideFabViewOnScrollBehavior())
        activity.setContentView(coordinator)
        // Lays out the coordinator before the first scroll.
        shadowOf(Looper.getMainLooper()).idle()

        scroll(30)
        // 58 is the view's 50 px height plus its 8 px bottom margin.
        assertEquals(58f, nav.translationY)
        assertEquals(158f, fab.translationY)
        scroll(-30)
        assertEquals(0f, nav.translationY)
        // Scrolled back, the FAB ends at -35 rather than 0.
        assertEquals(-35f, fab.translationY)
        // a horizontal scroll is not theirs
        assertFalse(coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH))
    }
}
