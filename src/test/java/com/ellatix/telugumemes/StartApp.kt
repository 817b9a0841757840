package com.ellatix.telugumemes

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric (splash, the intro on a first run, then MainActivity) and writes
 * what the screen shows to target/start-screen.png. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val activity = startTheApp()
        // One second of simulated time lets main-thread work that is due in that window run before
        // the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView.rootView
        // The bitmap takes the decor view's laid-out size. A zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} written to target/start-screen.png")
    }
}

/** The app as a user starts it: the splash, the intro on a first run, then MainActivity. */
fun startTheApp(): MainActivity {
    var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    // Follows each started activity in turn. An activity that starts nothing fails the test with
    // its own name.
    while (activity !is MainActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} opened nothing")
        activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        // Taps the intro's start button when this screen has one, so a first run moves on.
        activity.findViewById<View>(R.id.intro_start)?.performClick()
    }
    return activity
}
