/*
 * Routes app launch to the intro flow or the main screen. onCreate picks transparent light or dark
 * system bars from the night-mode flag, enables edge-to-edge before super.onCreate, registers
 * dynamic colours once per Application, and inflates the splash layout. On S and above it
 * navigates at the content view's first pre-draw; below S it navigates after a 500 ms coroutine
 * delay. navigateToNextScreen then starts AppIntroActivity or MainActivity from a stored FirstTime
 * flag and finishes the splash.
 */
package com.ellatix.telugumemes

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.DynamicColors
import com.google.android.material.color.DynamicColorsOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.main.SplashAnimationCondition

class SplashScreenActivity : AppCompatActivity() {


    private val lightSystemBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
    private val darkSystemBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)

    override fun onCreate(savedInstanceState: Bundle?) {

        // Masking uiMode isolates the night bits; anything but UI_MODE_NIGHT_YES, including
        // undefined, counts as light.
        val isNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES

        // Enable edge to edge
        enableEdgeToEdge(
            statusBarStyle = if (isNightMode) darkSystemBarStyle else lightSystemBarStyle,
            navigationBarStyle = if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
            ) {
                darkSystemBarStyle
            } else {
                lightSystemBarStyle
            }
        )
        super.onCreate(savedInstanceState)

        // Dynamic-colour callbacks are registered only on S and above, only when the device
        // supports dynamic colours, and once for the application.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && DynamicColors.isDynamicColorAvailable() && dynamicColorsApplication !== application) {
            val precondition = SplashAnimationCondition(this)
            // Recorded so later splash launches in the same process fail the identity check above
            // and do not register the callbacks again.
            dynamicColorsApplication = application
            val dynamicColorsOptions = DynamicColorsOptions.Builder().apply {
                setPrecondition(precondition)
            }.build()
            DynamicColors.applyToActivitiesIfAvailable(application, dynamicColorsOptions)
        }
        setContentView(R.layout.activity_splash_screen)

        // Check if the device version is S or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val content: View = findViewById<View>(android.R.id.content)!!
            content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Navigate based on whether it's the first run
                    navigateToNextScreen(this@SplashScreenActivity)
                    // onPreDraw fires before every frame, so the listener removes itself to
                    // navigate only once; returning true lets the frame draw.
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        } else {
            // Runs in the lifecycle scope, so it is cancelled without navigating if the activity
            // is destroyed within the 500 ms.
            lifecycleScope.launch {
                // Keep the splash screen visible briefly on devices below S
                delay(500)

                // Navigate based on whether it's the first run
                navigateToNextScreen(this@SplashScreenActivity)
            }
        }
    }

    companion object {
        private const val DEFAULT_MODE = 0
        private var dynamicColorsApplication: Application? = null
        private fun navigateToNextScreen(activity: SplashScreenActivity) {
            val sharedPref = activity.getSharedPreferences(
                activity.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            // A missing key reads as false, so a fresh install goes to the intro; only a stored
            // true leads to MainActivity.
            val firstTime = sharedPref.getBoolean("FirstTime", false)
            if (!firstTime) {
                activity.startActivity(Intent(activity, AppIntroActivity::class.java))

                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                activity.finish()
            } else {
                activity.startActivity(Intent(activity, MainActivity::class.java))

                activity.finish()
            }
        }
    }


}
