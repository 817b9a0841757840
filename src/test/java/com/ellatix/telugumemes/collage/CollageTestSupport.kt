package com.ellatix.telugumemes.collage

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.Media
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The device's photos as MediaStore serves them: rows to query, each with a PNG to read. */
class TestMediaStore : ContentProvider() {
    /**
     * Each row holds id, file path, bucket id, album name and date taken, in the cursor's column
     * order.
     */
    private val rows = ArrayList<Array<Any>>()
    private val files = HashMap<Long, File>()

    override fun onCreate() = true

    /** Inserting (album, width, height) makes a photo of that size in that album. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids start at 1 and follow insertion order.
        val id = rows.size + 1L
        val album = values!!.getAsString(Media.BUCKET_DISPLAY_NAME)
        val file = File.createTempFile("photo", ".png")
        // A black image of the requested size; both width and height must be given.
        ImageIO.write(BufferedImage(values.getAsInteger(Media.WIDTH), values.getAsInteger(Media.HEIGHT), BufferedImage.TYPE_INT_RGB), "png", file)
        files[id] = file
        // The bucket id comes from the album name, so one album's photos share it. Dates rise with
        // id, so later inserts are newer.
        rows.add(arrayOf(id, file.path, album.hashCode().toLong(), album, 1_700_000_000_000 + id))
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Any non-null selection matches the first argument against the album name. Projection and
     * sortOrder are ignored, and rows always come newest first.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(Media._ID, Media.DATA, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATE_TAKEN))
        rows.filter { selection == null || it[3] == args!![0] }.sortedByDescending { it[4] as Long }.forEach { cursor.addRow(it) }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri)], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/png"
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

fun insertPhoto(activity: AppCompatActivity, album: String, width: Int = 300, height: Int = 200) {
    activity.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(Media.BUCKET_DISPLAY_NAME, album)
        put(Media.WIDTH, width)
        put(Media.HEIGHT, height)
    })
}

/** The app's screen host (or, inApp, MainActivity by the gallery action) with the collage maker opened: the photo picker first. */
fun openCollageMaker(inApp: Boolean = false, photos: (AppCompatActivity) -> Unit): AppCompatActivity {
    // Registers the fake under the media authority so that MediaStore queries reach it.
    Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
    // an uncaught exception fails the test with its own cause (the crash reporter's handler has no default to hand on to)
    Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
    com.ellatix.telugumemes.downloads.forgetEarlierTestsApp()
    // With inApp, photos are inserted before navigating to the gallery, so the gallery lists them.
    if (inApp) return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        photos(it)
        it.navController.navigate(R.id.galleryFragment)
    }
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    // The theme is set before setup because the activity's views are built during setup and need a
    // Material theme.
    controller.get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)
    val activity = controller.setup().get()
    photos(activity)
    val host = NavHostFragment.create(R.xml.collage_graph)
    // commitNow attaches the host immediately. As the primary navigation fragment, it is what
    // shown() looks through.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    return activity
}

/** Runs the main thread (and lets the background work) until the condition holds. */
fun waitUntil(what: String, pause: Long = 10, condition: () -> Boolean) {
    // At most 300 rounds of 20 ms simulated time plus a real sleep of pause. With the default
    // pause that is about 3 s of real time, after which a last check fails with the message what.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(pause)
    }
    assertTrue(what, condition())
}

/** The screen's fragment shown now in the app's navigation host. */
inline fun <reified T : Fragment> AppCompatActivity.shown(): T? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? T

/** Every view under the root that is of type T, in drawing order. */
inline fun <reified T : View> View.all(): List<T> = descendants().filterIsInstance<T>()

fun View.descendants(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()
