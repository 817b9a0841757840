/*
 * Robolectric tests of the launch path: the splash's choice between the intro and MainActivity,
 * the main screen's first state, the what's-new dialog and the in-app update flow. splashOpens
 * starts and idles SplashScreenActivity and returns the intent it launched, and mainActivity
 * builds MainActivity, optionally swapping in a FakeAppUpdateManager before setup. Tests seed
 * shared preferences of the application context with commit before starting activities, so the
 * activities read the seeded values.
 */
package com.ellatix.telugumemes.start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ellatix.telugumemes.AppIntroActivity
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.SplashScreenActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The program's start: splash, first-run intro, main screen, what's new and the in-app update. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the splash and returns the activity it opens. */
    private fun splashOpens(): Intent {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle()
        assertTrue("the splash finishes", splash.isFinishing)
        // nextStartedActivity takes the intent off the shadow's queue, so each splash is checked
        // against its own launch.
        return shadowOf(splash).nextStartedActivity
    }

    private fun mainActivity(updates: FakeAppUpdateManager? = null): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        if (updates != null) {
            // A by-lazy property keeps its Lazy in a field named with $delegate; replacing it with
            // lazyOf(updates) before setup makes the first read of appUpdateManager return the
            // fake.
            MainActivity::class.java.getDeclaredField("appUpdateManager\$delegate").apply { isAccessible = true }
                .set(controller.get(), lazyOf(updates))
        }
        return controller.setup().get().also { idle() }
    }

    /**
     * The argument is a string resource id, and the preference file is named by that string's
     * value.
     */
    private fun prefs(file: Int) = context.getSharedPreferences(context.getString(file), Context.MODE_PRIVATE)

    /**
     * Depth-first search in child order for the first TextView whose text equals text exactly;
     * gives null when nothing matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun theFirstRunGoesThroughTheIntroOnce() {
        val intro = splashOpens()
        assertEquals(AppIntroActivity::class.java.name, intro.component!!.className)
        // The intro is built from the splash's own intent.
        val introActivity = Robolectric.buildActivity(AppIntroActivity::class.java, intro).setup().get()
        introActivity.findViewById<View>(R.id.intro_start)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(introActivity).nextStartedActivity.component!!.className)

        // The application's private list of lifecycle callbacks is fetched once by reflection; the
        // same list is measured after the second splash, so any callback added meanwhile shows in
        // its size.
        val callbacks = android.app.Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(context) as List<*>
        val registered = callbacks.size
        // With the intro done, a second splash goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, splashOpens().component!!.className)
        assertEquals("a second splash adds no application callbacks", registered, callbacks.size)
    }

    @Test
    fun theStartReachesTheMainScreenWithToolbarBottomNavigationAndHome() {
        // commit writes synchronously, so the value is in place before the splash reads it.
        prefs(R.string.preference_file_key).edit().putBoolean("FirstTime", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java, splashOpens()).setup().get()
        idle()

        assertTrue(main.supportActionBar != null && main.binding.toolbar.isShown)
        assertTrue(main.binding.bottomNavigation.isShown)
        assertEquals(R.id.mainFragment, main.navController.currentDestination!!.id)
        assertEquals(R.id.discoverFragment, main.binding.bottomNavigation.selectedItemId)
        // Read with a default of true, so the check fails unless the key was written as false.
        assertFalse("the migration ran once", prefs(R.string.migration_pref_file).getBoolean("migration", true))
    }

    @Test
    fun whatsNewShowsForThisVersionAndStaysAwayAfterDismiss() {
        prefs(R.string.app_version_pref_file).edit().putInt("lastVersion", 44).commit()
        mainActivity()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = dialog.window!!.decorView
        assertNotNull(root.withText("What's new in 2.2.2"))
        root.withText("Dismiss")!!.performClick()
        idle()
        assertFalse(dialog.isShowing)

        // reset clears the latest dialog, so null afterwards means the second start opened no
        // dialog at all.
        ShadowDialog.reset()
        mainActivity()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun anAvailableUpdateStartsTheFlexibleFlowAndADownloadedOneOffersRestart() {
        // setUpdateAvailable(23) offers version code 23; a visible confirmation dialog in the fake
        // shows the flexible flow was started rather than the immediate one.
        val updates = FakeAppUpdateManager(context).apply { setUpdateAvailable(23) }
        val main = mainActivity(updates)
        assertTrue("the flexible flow asks the user", updates.isConfirmationDialogVisible)

        // These steps move the fake's install state through to downloaded, which the activity is
        // expected to answer with a RESTART snackbar, found in the decor view below.
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        idle()
        val restart = (main as Activity).window.decorView.withText("RESTART")
        assertNotNull("the restart snackbar is shown", restart)
        restart!!.performClick()
        idle()
        // The fake shows its install splash when completeUpdate is called, so this proves the
        // button called it.
        assertTrue("restart installs the update", updates.isInstallSplashScreenVisible)
    }
}
