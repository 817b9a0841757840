package com.ellatix.telugumemes.downloads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellatix.telugumemes.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's navigation graph in an activity, as MainActivity's nav host holds it. */
class Screens {
    /**
     * This runs before the activity is built, so FileProvider and the view-model factory see this
     * test's application.
     */
    init { forgetEarlierTestsApp() }
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(R.style.Theme_TeluguMemes) }.setup().get()
    val host = NavHostFragment.create(R.xml.nav_graph).also {
        // commitNow makes the host ready, and setting it as primary lets current find the shown
        // destination.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).setPrimaryNavigationFragment(it).commitNow()
    }
    val nav get() = host.navController
    val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper (and lets the IO dispatcher work) until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // The loop gives up to 100 rounds of 100 ms looper time, with 20 ms of real time each
        // round for the IO dispatcher's threads.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        // The last check fails with the name of what was awaited.
        assertTrue("timed out: $what", condition())
    }
}

/**
 * Robolectric gives each test an application (and files folder) of its own, but FileProvider's roots and the view
 * models' factory keep the first test's for the whole JVM: every test that starts the app forgets them first.
 * The app starts as for a user who has seen the dynamic-colour tutorial: its overlay would come up 4.5 s in, over the
 * screen under test, and a test ending just as it comes up would leave its first layout to the next test's set-up.
 */
fun forgetEarlierTestsApp() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    app.getSharedPreferences(app.getString(R.string.tutorials_preferences_key), 0).edit().putBoolean("dynamicolor_tutorials", false).commit()
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}
