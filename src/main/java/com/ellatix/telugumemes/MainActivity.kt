/*
 * Hosts the app's navigation screens under a toolbar and bottom navigation, drawn edge to edge
 * with system-bar colours and insets set in onCreate. onCreate wires navigation and screen-view
 * analytics, then starts a lifecycle coroutine for staged startup work: ad SDK setup, a
 * native-library retry, a version-based preference reset and a one-time dynamic-colour tutorial.
 * Interstitial and native ad state lives in public fields so helper classes given this activity,
 * such as InterstitialLoadCallback and ActivityLaunchListener, can fill it. In-app update status
 * is checked in onCreate and again in onResume. A preference migration, an FCM topic unsubscribe
 * and a what's-new dialog fed by ExploreViewModel LiveData run once the views exist.
 */
package com.ellatix.telugumemes

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.ads.AudienceNetworkAds
import com.getkeepsafe.relinker.ReLinker
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.color.DynamicColors
import com.google.android.material.color.MaterialColors
import com.google.android.material.elevation.ElevationOverlayProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import app.databinding.MainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.NativeImageLoader
import ui.explore.support.ExploreViewModel
import ui.main.ActivityLaunchListener
import ui.main.NavigateUpFallback
import ui.main.InterstitialLoadCallback
import ui.main.ScreenViewListener
import ui.main.UpdateResultHandler

class MainActivity : AppCompatActivity() {
    /**
     * Activity-scoped view model; onDestroy destroys its nativeAds, and its whatsNewLiveData
     * drives the what's-new dialog at the end of onCreate.
     */
    val viewModel by viewModels<ExploreViewModel>()
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Native ads held by the activity; each one is destroyed in onDestroy.
     */
    @JvmField
    var nativeAds: ArrayList<NativeAd>? = null
    @JvmField
    var adLoader: AdLoader? = null
    /**
     * Created only on first access, and it keeps a reference to this activity.
     */
    @JvmField
    val installListener: Lazy<MainActivityListener> = lazy { MainActivityListener(this) }
    /**
     * Shared by every interstitial shown through showInterstitialAd, which attaches it just before
     * show.
     */
    private val fullScreenAdCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            // The reload waits 60000 ms, one minute, in lifecycleScope, so it is dropped if the
            // activity is destroyed before the minute ends.
            lifecycleScope.launch {
                delay(60000)
                loadInterstitialAd()
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        }

        override fun onAdShowedFullScreenContent() {
            // Cleared as soon as the ad is on screen, so another showInterstitialAd call while it
            // is displayed does nothing.
            interstitialAd = null
        }
    }
    private var consentInfo: Any? = null
    /**
     * The last what's-new dialog shown, kept so a later LiveData value can cancel or dismiss it
     * before deciding again.
     */
    private var whatsNewDialog: MaterialDialog? = null
    lateinit var binding: MainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController
    /**
     * Filled in onCreate; AppBarConfiguration treats these destinations as top level, so the
     * toolbar shows no Up arrow on them.
     */
    var topLevelDestinationIds = setOf<Int>()

    fun showInterstitialAd() {
        // Both calls are null-safe, so with no loaded ad the method returns without effect.
        interstitialAd?.setFullScreenContentCallback(fullScreenAdCallback)
        interstitialAd?.show(this)
    }

    fun showDynamicColorTutorial() {
        // The tap target is anchored to the toolbar's overflow button, so nothing is shown while
        // the toolbar has no menu.
        if (binding.toolbar.menu != null) {
            val target = TapTarget.forToolbarOverflow(
                binding.toolbar,
                getString(R.string.dynamic_colors_tutorial_title),
                getString(R.string.dynamic_colors_tutorial_descr)
            )
                .drawShadow(true)
                .outerCircleColor(R.color.colorAccent)
                .targetCircleColor(R.color.gray_11)
                .cancelable(true)
                .titleTextColor(R.color.gray_11)
                .dimColor(R.color.green400)
            // Only a tap on the target writes dynamicolor_tutorials=false; cancelling by tapping
            // outside writes nothing, so the tutorial is offered again on the next launch.
            TapTargetView.showFor(this, target, object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    view.dismiss(true)
                    getSharedPreferences(
                        getString(R.string.tutorials_preferences_key),
                        MODE_PRIVATE
                    )
                        .edit()
                        .putBoolean("dynamicolor_tutorials", false)
                        .apply()
                }
            })
        }
    }

    companion object {
        /**
         * Runs once, when the class is first initialised and before any onCreate; on
         * UnsatisfiedLinkError the flag stays false and onCreate retries the load with ReLinker.
         */
        init {
            try {
                System.loadLibrary("NativeImageProcessor")
                NativeImageLoader.loaded = true
            } catch (e: UnsatisfiedLinkError) {
                FirebaseCrashlytics.getInstance().recordException(e)
                NativeImageLoader.loaded = false
            }
        }

        /**
         * The load result goes to InterstitialLoadCallback, which receives this activity; it is
         * called again one minute after each dismissal.
         */
        fun MainActivity.loadInterstitialAd() {
            InterstitialAd.load(
                this,
                resources.getString(R.string.interstitial_ad_unit_id),
                AdRequest.Builder().build(),
                InterstitialLoadCallback(this)
            )
        }

        @JvmStatic
        fun MainActivity.showUpdateSnackbar() {
            val appUpdateSnackbar = Snackbar.make(
                findViewById<View>(R.id.main)!!,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            )

            appUpdateSnackbar.apply {
                val listener = View.OnClickListener {
                    // completeUpdate asks Play Core to install the downloaded update, which
                    // restarts the app.
                    appUpdateManager.completeUpdate()
                }
                setAction("RESTART", listener)
            }

            // LENGTH_INDEFINITE keeps the bar on screen until RESTART is tapped or it is
            // dismissed.
            appUpdateSnackbar.show()
        }
    }

    private val lightSystemBarStyle: SystemBarStyle =
        SystemBarStyle.light(0.toInt(), 0)

    private val darkSystemBarStyle = SystemBarStyle.dark(0.toInt())

    /**
     * Lazy so it is created only on first use; onCreate, onResume and showUpdateSnackbar share
     * this one instance.
     */
    val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(baseContext)
    }

    private val helper by lazy {
        MigrationHelper(this)
    }

    override fun onCreate(bundle: Bundle?) {
        // Masking uiMode keeps only the night bits, so the check holds only when night mode is
        // explicitly on; the chosen style is used for both the status bar and the navigation bar.
        val isNightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        enableEdgeToEdge(
            if (isNightMode) {
                darkSystemBarStyle
            } else {
                lightSystemBarStyle
            },
            if (isNightMode) {
                darkSystemBarStyle
            } else {
                lightSystemBarStyle
            }
        )
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val bar_radius = resources.getDimension(R.dimen.bar_radius)
        // The result is a colour int, not a drawable: the surface colour with an elevation overlay
        // composited in only when the theme needs one, using bar_radius as the elevation.
        val drawable = ElevationOverlayProvider(this).compositeOverlayIfNeeded(MaterialColors.getColor(this, R.attr.colorSurfaceContainer, 0), bar_radius)
        window.statusBarColor = drawable
        val color = ElevationOverlayProvider(this).compositeOverlayIfNeeded(MaterialColors.getColor(this, R.attr.colorSurfaceContainer, 0), resources.getDimension(R.dimen.bar_navbar_radius))
        window.navigationBarColor = color
        // Content is drawn behind the system bars, so the container is padded by the bar insets on
        // every side; returning the insets unconsumed lets child views still receive them.
        val windowInsetListener = OnApplyWindowInsetsListener { view: View, windowInsets: androidx.core.view.WindowInsetsCompat ->
            view.setPadding(
                windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).left,
                windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).top,
                windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).right,
                windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom
            )
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.container, windowInsetListener)
        val navView = binding.bottomNavigation
        val myToolbar: Toolbar = binding.toolbar
        setSupportActionBar(myToolbar)
        topLevelDestinationIds =
            setOf(
                R.id.discoverFragment,
                R.id.videosFragment,
                R.id.categoriesFragment,
                R.id.favoritesFragment,
                R.id.settingsFragment,
                R.id.quotesFragment
            )
        // The fallback listener is consulted only when navigateUp finds no destination to go up
        // to.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setFallbackOnNavigateUpListener(NavigateUpFallback())
            .build()
        val navHost: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        NavigationUI.setupActionBarWithNavController(this, navController)
        myToolbar.setupWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logs a screen_view event with the destination label as screen class and displayName, the
        // id's resource name, as screen name.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, destination.label.toString())
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.displayName)
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundle1
            )
        }
        navController.addOnDestinationChangedListener(ScreenViewListener(this, firebaseAnalytics))
        // With any reselect listener set, tapping the tab that is already selected triggers no
        // further navigation.
        navView.setOnItemReselectedListener { true }
        // Tied to the lifecycle, so the delays and steps below end if the activity is destroyed.
        lifecycleScope.launch {
            // Initialises the Audience Network SDK only when it has not been initialised already.
            if (!AudienceNetworkAds.isInitialized(this@MainActivity)) {
                AudienceNetworkAds.buildInitSettings(this@MainActivity).withInitListener { }.initialize()
            }
            // Requests from the devices listed here are served test ads.
            val testDeviceIds = listOf(
                "1F6F302F3B46CECEFD4A6EDACFB48DD9",
                "F67DDFF839423784CD12E6208E8462D8"
            )
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            )
            // Ads are requested only once the SDK reports that it has finished initialising: native
            // ads first, the interstitial 9 s later (ui.main.loadAdsCoroutine).
            MobileAds.initialize(this@MainActivity, ActivityLaunchListener(this@MainActivity))
            // Together with the later 2500 ms wait, this puts the tutorial check about 4.5 s after
            // the coroutine starts.
            delay(2000)

            // Retry loading the native image library through ReLinker if the static load failed
            if (!NativeImageLoader.loaded) {
                try {
                    ReLinker.loadLibrary(this@MainActivity, "NativeImageProcessor")
                    NativeImageLoader.loaded = true
                    val bundle1 = Bundle()
                    bundle1.putString("LibraryLoadReLinker", "ImageLibrary Loaded with ReLinker")
                    FirebaseAnalytics.getInstance(this@MainActivity).logEvent("LoadLibraryEvent", bundle1)
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log("Unable to load ImageLibrary even with ReLinker")
                    NativeImageLoader.loaded = false
                }
            }

            // After an upgrade, remember the new version and reset the what's-new preferences
            if (44 > getSharedPreferences(getString(R.string.app_version_pref_file), MODE_PRIVATE).getInt("lastVersion", 0)) {
                // Example: a fresh install reads the default 0, and 44 > 0, so 44 is stored; on
                // later launches 44 > 44 is false and nothing is reset.
                getSharedPreferences(getString(R.string.app_version_pref_file), MODE_PRIVATE)
                    .edit()
                    .putInt("lastVersion", 44)
                    .apply()
                // Clearing the file removes showwhatsnew, so it falls back to its default true and
                // the what's-new dialog may appear again.
                getSharedPreferences(getString(R.string.whatsnew_pref_file), MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply()
            }
            delay(2500)

            // Dynamic colour needs API 31 or higher, and the preference defaults to true, so the
            // tutorial stays pending until its target is tapped.
            if (Build.VERSION.SDK_INT >= 31 && DynamicColors.isDynamicColorAvailable()
                && getSharedPreferences(getString(R.string.tutorials_preferences_key), MODE_PRIVATE)
                    .getBoolean("dynamicolor_tutorials", true)
            ) {
                try {
                    showDynamicColorTutorial()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // A flexible update is started when one is available and allowed; the install listener
        // (MainActivityListener) then offers the restart as soon as the download completes.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            UpdateResultHandler(this).invoke(appUpdateInfo)
        }

        val storage = getSharedPreferences(getString(R.string.migration_pref_file), MODE_PRIVATE)
        // The flag defaults to true and nothing here writes it, so migration is attempted on every
        // launch until something else stores false.
        if (storage.getBoolean("migration", true)) {
            try {
                CoroutineScope(Dispatchers.Main).launch {
                    helper.migrate(this@MainActivity)
                }
            } catch (err: Exception) {

            }
        }

        val new_storage_2 = getSharedPreferences(getString(R.string.unsubscribe_fcm_pref_file), MODE_PRIVATE)
        val old_storage = getSharedPreferences(getString(R.string.ignorable_pref_file), MODE_PRIVATE)
        // The unsubscribe runs only while both flags are true, and the new flag is cleared only on
        // success, so a failed unsubscribe is tried again on the next launch.
        if (new_storage_2.getBoolean(
                "unsubscribe_topic_templates",
                true
            )
        ) {
            if (old_storage.getBoolean("topic_templates", true)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("templates")
                    .addOnSuccessListener {
                        new_storage_2.edit().putBoolean("unsubscribe_topic_templates", false).apply()
                    }
            }
        }

        // Up goes through appBarConfiguration, so top-level destinations get no Up step and the
        // fallback listener applies.
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp(appBarConfiguration) }
        viewModel.whatsNewLiveData.observe(this) { whatsNew ->
            if (whatsNew != null) {
                try {
                    val show = whatsNew.show
                    val showWhatsNew = getSharedPreferences(getString(R.string.whatsnew_pref_file), MODE_PRIVATE)
                        .getBoolean("showwhatsnew", true)
                    val conditionMatches = "2.2.2" == whatsNew.condition
                    // && binds tighter than ||, so forceshow alone shows the dialog; otherwise all
                    // three must hold. Example: show=true, showwhatsnew=false, forceshow=false
                    // hides it.
                    if (show && showWhatsNew && conditionMatches || whatsNew.forceshow) {
                        whatsNewDialog?.cancel()
                        val dialog = MaterialDialog(this)
                        // Not cancelable, so only the Dismiss button closes it, and that button
                        // also stores showwhatsnew=false so later values are hidden.
                        dialog.setCancelable(false)
                        dialog.title(text = whatsNew.title)
                        dialog.message(text = whatsNew.message)
                        dialog.positiveButton(text = "Dismiss") {
                            getSharedPreferences(getString(R.string.whatsnew_pref_file), MODE_PRIVATE)
                                .edit()
                                .putBoolean("showwhatsnew", false)
                                .apply()
                        }
                        whatsNewDialog = dialog
                        dialog.show()
                    } else {
                        whatsNewDialog?.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Copies into the current preference file (unsubscribe_fcm_pref_file) the pairs of the earlier
     * one (ignorable_pref_file) that it does not hold yet. Run once, off the main thread, by
     * MigrationHelper.
     */
    fun migrateData() {
        val oldStorage = getSharedPreferences(getString(R.string.ignorable_pref_file), MODE_PRIVATE)
        val newStorage = getSharedPreferences(getString(R.string.unsubscribe_fcm_pref_file), MODE_PRIVATE)
        val editor = newStorage.edit()
        // Only Boolean values are copied, and keys already in the new file keep their value.
        // Example: old {topic_templates=false, name="x"} and new {} leave new as
        // {topic_templates=false}.
        for ((key, value) in oldStorage.all) {
            if (!newStorage.contains(key) && value is Boolean) {
                editor.putBoolean(key, value)
            }
        }
        // commit writes synchronously and returns only after the write finishes, unlike apply.
        editor.commit()
    }

    /** The Up fallback of the app bar configuration: no other handling, so Up is not consumed. */
    object FalseProvider : () -> Boolean {
        override fun invoke() = false
    }

    override fun onDestroy() {
        // Native ads must be destroyed explicitly to release their resources, both those held here
        // and those in the view model.
        nativeAds?.forEach {
            it.destroy()
        }
        viewModel.nativeAds?.value?.forEach {
            it.destroy()
        }
        interstitialAd = null
        consentInfo = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1991 is handled; any result other than RESULT_OK shows the failure
        // toast.
        when (requestCode) {
            1991 -> {
                if (resultCode != RESULT_OK) {
                    Toast.makeText(
                        this,
                        "App Update failed, please try again on the next app launch.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a download that finished while the activity was in the
        // background still gets the restart prompt.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }
    }
}
