/*
 * Starts the whole app under Robolectric on its home screen and offers the helpers the home and
 * details tests share. Construction order matters: the fake MediaStore is installed, Picasso's
 * provider set up, earlier tests' state dropped, permission granted and images saved, all before
 * MainActivity is built, because property initializers and the init block run in declaration
 * order. After that, waitFor moves the main looper through virtual time until a condition holds.
 * current follows navigation on each read, while home is captured once. ConfirmingStore wraps the
 * fake store so the first delete demands a system confirmation, which confirm then answers.
 */
package com.ellatix.telugumemes.home

import android.Manifest
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.downloads.FakeMediaStore
import com.ellatix.telugumemes.downloads.forgetEarlierTestsApp
import com.ellatix.telugumemes.ui.homemain.MainFragment
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import mediafiles.FileOperations
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.time.Duration

/** The running app on its home screen, over the sample database, with MediaStore in memory. */
class HomeApp(savedImages: Int = 0, permission: Boolean = true, media: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Null when media is false; every store!! below then throws, so tests built that way must not
     * touch it.
     */
    val store = if (media) FakeMediaStore.install() else null

    init {
        // PicassoProvider is set up by hand so Picasso can be used by the screens under test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        forgetEarlierTestsApp()
        // Without permission the READ_MEDIA_IMAGES grant is simply left out; tests can also deny
        // it later through the same shadow.
        if (permission) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Images are saved before the activity exists, so the home screen's first load already
        // finds them.
        repeat(savedImages) { save() }
    }

    /**
     * Declared after the init block, so it is built only once the store, permission and saved
     * images are in place; moving it above would launch over an empty store.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val nav get() = activity.navController
    /**
     * Read again on each access: the primary navigation fragment of the NavHost's child manager,
     * so it follows every navigation; the !! throws if no fragment is primary.
     */
    val current: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    /**
     * Captured once, right after setup; after navigating away and back it may no longer be the
     * fragment on screen, which is why tests use current then.
     */
    val home = current as MainFragment

    /**
     * runBlocking waits for the suspend save of a 6 by 4 ARGB bitmap; each save also pauses 5 ms
     * of real time.
     */
    fun save() = runBlocking { FileOperations.saveImage(app, Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888)); Thread.sleep(5) }

    /**
     * Up to 80 rounds: each advances the main looper 100 ms of virtual time, checks, then sleeps
     * 20 ms of real time for background work. That is 8 s of virtual time in all, after which one
     * last check fails with the timed out message.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out: $what", condition())
    }

    /** The first row of a list, once laid out. */
    fun <T : RecyclerView.ViewHolder> first(list: RecyclerView): T {
        waitFor("a row") { list.findViewHolderForAdapterPosition(0) != null }
        // The cast is unchecked; asking for the wrong holder type fails with a ClassCastException
        // at the caller's use.
        @Suppress("UNCHECKED_CAST") return list.findViewHolderForAdapterPosition(0) as T
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call consumes one
     * started activity; a later check sees only what started after it.
     */
    fun chooserStarted(): Boolean = shadowOf(activity).nextStartedActivity?.action == Intent.ACTION_CHOOSER

    /** As on Android Q and up for an image the app no longer owns: the first delete wants the user's confirmation. */
    fun confirmDeletes(): ConfirmingStore = ConfirmingStore(store!!).also { ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, it) }

    /** The system confirmation answered: the request the app started comes back to it. */
    fun confirm(store: ConfirmingStore) {
        // Set first, so the delete the app retries after the result goes through to the fake
        // store.
        store.confirmed = true
        // The last IntentSender the activity launched; its request code routes the result back to
        // the launcher the app registered.
        val request = shadowOf(activity).lastIntentSenderRequest
        activity.activityResultRegistry.dispatchResult(request.requestCode, android.app.Activity.RESULT_OK, null)
    }

    /**
     * True only if each view is GONE; INVISIBLE does not count, and with no views at all the
     * answer is true.
     */
    fun gone(vararg views: View) = views.all { it.visibility == View.GONE }
}

/**
 * A content provider that forwards every call to FakeMediaStore except delete, which refuses until
 * confirmed.
 */
class ConfirmingStore(private val store: FakeMediaStore) : ContentProvider() {
    /**
     * Flipped only by HomeApp.confirm.
     */
    var confirmed = false
    override fun onCreate() = true
    override fun getType(uri: Uri) = store.getType(uri)
    override fun insert(uri: Uri, values: ContentValues?) = store.insert(uri, values)
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = store.query(uri, p, s, a, o)
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = store.update(uri, v, s, a)
    override fun openFile(uri: Uri, mode: String) = store.openFile(uri, mode)
    /**
     * Unconfirmed, delete throws RecoverableSecurityException, whose RemoteAction carries the
     * PendingIntent the app is expected to launch. Nothing handles the confirm intent itself;
     * HomeApp.confirm answers the request directly.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?): Int {
        if (confirmed) return store.delete(uri, s, a)
        val app = RuntimeEnvironment.getApplication()
        val ask = PendingIntent.getActivity(app, 0, Intent("confirm"), PendingIntent.FLAG_IMMUTABLE)
        // RemoteAction requires an icon, so a 1 by 1 bitmap is wrapped.
        val icon = Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        throw RecoverableSecurityException(SecurityException("not the owner"), "Delete?", RemoteAction(icon, "Delete", "Delete", ask))
    }
}
