/*
 * Opens EditorFragment through the app's navigation graph in HostActivity, with an image_url and a
 * TemplateSize, and waits for the template bitmap. The tests then drive the editor by clicks and
 * by MotionEvents built here. They cover the canvas ratio, adding and editing a text overlay, the
 * text tools' steps and bounds, preset filters, moving and cropping the image, and handing a
 * bitmap to DownloadsViewModel on save. The main looper is idled after each UI step and polled
 * wherever loading or cropping runs off the main thread.
 */
package com.ellatix.telugumemes.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.share.TextAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.TemplateSize
import com.ellatix.telugumemes.ui.editor.EditorFragment
import downloads.ui.DownloadsViewModel
import editor.ui.TextOverlayView
import ui.filters.FilterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An activity in the app's theme holding the app's navigation graph, as activity_main does. */
class HostActivity : AppCompatActivity() {
    /**
     * The theme is set before super.onCreate so the views created from here on resolve the app's
     * attributes.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        setTheme(R.style.Theme_TeluguMemes)
        super.onCreate(savedInstanceState)
    }
}

/** The editor as the app opens it: a navigation to its destination with image_url and dimensions. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private lateinit var activity: HostActivity
    private lateinit var navController: NavController
    private lateinit var editor: EditorFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Unlike Screens.waitFor, this returns quietly after 200 tries, leaving the next assertion to
     * report a timeout.
     */
    private fun waitUntil(pause: Long = 25, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(pause)
        }
    }

    /**
     * Passing a null url skips the wait for a loaded bitmap.
     */
    private fun openEditor(url: String? = "file:///android_asset/database/template1.png", size: TemplateSize? = TemplateSize(300, 400)) {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        // The arguments go under the keys image_url and dimensions, the names the destination
        // reads.
        navController.navigate(R.id.editorFragment, bundleOf("image_url" to url, "dimensions" to size))
        idle()
        editor = host.childFragmentManager.primaryNavigationFragment as EditorFragment
        if (url != null) waitUntil { editor.originalImageBitmap != null }
    }

    /**
     * Each event uses one time as both down time and event time and is recycled after dispatch;
     * callers pass explicit times to control the gaps between taps.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float, time: Long = SystemClock.uptimeMillis()) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * The grid lists actions in TextAction order, so the ordinal is the adapter position;
     * scrolling first makes sure that row has a view holder.
     */
    private fun pickAction(action: TextAction) {
        val list = editor.binding.gridList
        list.scrollToPosition(action.ordinal)
        idle()
        list.findViewHolderForAdapterPosition(action.ordinal)!!.itemView.findViewById<View>(R.id.action_text)!!.performClick()
        idle()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /**
     * The dialog's list is measured and laid out by hand at 1000 by 5000, so the wanted row has a
     * view holder before it is clicked.
     */
    private fun clickListItem(dialog: MaterialDialog, position: Int) {
        val list: RecyclerView = dialog.getRecyclerView()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Only TextOverlayView children count, because headerLayout also holds the template image at
     * index 0.
     */
    private fun overlays() = (0 until editor.binding.headerLayout.childCount)
        .map { editor.binding.headerLayout.getChildAt(it) }.filterIsInstance<TextOverlayView>()

    @Test
    fun aTemplateOpensOnACanvasOfItsDimensions() {
        openEditor()
        val canvas = editor.binding.headerLayout
        // The ratio string puts TemplateSize's second value first, so (300, 400) gives "400:300".
        assertEquals("400:300", (canvas.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        val image = canvas.getChildAt(0) as ImageView
        assertNotNull("the template loaded through Glide", editor.originalImageBitmap)
        assertTrue(image.drawable != null)
    }

    @Test
    fun aTextOverlayIsAddedEditedMovedHiddenAndRemoved() {
        openEditor()
        // This button adds a text overlay and selects it, with its top bar showing.
        editor.binding.sortButton.performClick()
        val overlay = overlays().single()
        assertEquals(overlay, editor.selectedTextOverlay)
        assertEquals(View.VISIBLE, overlay.topLayout.visibility)

        overlay.findViewById<View>(R.id.layout_button)!!.performClick()
        val dialog = latestDialog()
        dialog.getInputField().setText("Hello")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("Hello", overlay.textLayout.customText)
        idle()
        val drawnAt = mutableListOf<Pair<Float, Float>>()
        // A Canvas subclass records each translate, so the last offset the text was drawn at can
        // be checked.
        overlay.textLayout.onDraw(object : Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)) {
            override fun translate(dx: Float, dy: Float) = super.translate(dx, dy).also { drawnAt += dx to dy }
        })
        assertTrue("below the overlay's bar", overlay.textLayout.top > 0)
        assertEquals("the text is drawn at the view's own origin", 0f to 0f, drawnAt.last())

        val t = SystemClock.uptimeMillis()
        // Two short presses whose downs are 120 ms apart are read as a double tap.
        touch(overlay, MotionEvent.ACTION_DOWN, 50f, 60f, t)
        touch(overlay, MotionEvent.ACTION_UP, 50f, 60f, t + 20)
        touch(overlay, MotionEvent.ACTION_DOWN, 50f, 60f, t + 120)
        touch(overlay, MotionEvent.ACTION_UP, 50f, 60f, t + 140)
        assertEquals("a double tap hides the bars", View.GONE, overlay.topLayout.visibility)
        assertEquals(View.GONE, overlay.bottomLayout.visibility)
        // Any dialog still showing is dismissed before the drag, so later lookups of the latest
        // dialog find only new ones.
        ShadowDialog.getLatestDialog().dismiss()

        val x = overlay.x
        touch(overlay, MotionEvent.ACTION_DOWN, 50f, 60f, t + 1000)
        touch(overlay, MotionEvent.ACTION_MOVE, 90f, 80f, t + 1100)
        touch(overlay, MotionEvent.ACTION_UP, 90f, 80f, t + 1200)
        // The drag from (50, 60) to (90, 80) moves the overlay by 40 in x.
        assertEquals(x + 40f, overlay.x, 0.01f)

        // The bars were hidden by the double tap, so they are shown again before the close button
        // is clicked.
        overlay.topLayout.visibility = View.VISIBLE
        overlay.findViewById<View>(R.id.close_button)!!.performClick()
        assertTrue(overlays().isEmpty())
        assertNull(editor.selectedTextOverlay)
    }

    @Test
    fun textToolsChangeTheSelectedOverlayWithinTheirBoundsAndSteps() {
        openEditor()
        editor.binding.sortButton.performClick()
        val text = overlays().single().textLayout
        val panel = editor.binding.playerBinding

        // Under FORMAT the panel's views act as style toggles; after these clicks fake bold,
        // underline and strike-through are on and the skew is -0.25.
        pickAction(TextAction.FORMAT)
        panel.timeCurrent.performClick()
        panel.infoText.performClick()
        panel.subtitleText.performClick()
        panel.timeTotal.performClick()
        panel.timeTotal.performClick()
        // Robolectric's Paint does not keep fake bold: the overlay's own value is read
        assertTrue(text.fontFakeBold && text.textPaint.isUnderlineText && text.textPaint.isStrikeThruText)
        assertEquals("the second click turns italic on", -0.25f, text.textPaint.textSkewX, 0f)

        pickAction(TextAction.SIZE)
        // menuButton steps a value up and nextButton steps it down; one step up makes the size 17,
        // and the panel title shows it.
        panel.menuButton.performClick()
        assertEquals(17, text.fontSize)
        assertEquals("17", panel.titleText.text.toString())
        // At 100 a step up stays at 100, and at 0 a step down stays at 0, so both ends hold as
        // bounds.
        text.setFontSize(100)
        panel.menuButton.performClick()
        assertEquals(100, text.fontSize)
        text.setFontSize(0)
        panel.nextButton.performClick()
        assertEquals(0, text.fontSize)

        pickAction(TextAction.SHADOW)
        // Shadow: a step down from the start stays at 0, and three steps up reach 1.5, so each
        // step is 0.5.
        panel.nextButton.performClick()
        assertEquals("no shadow below 0", 0f, text.customShadowWidth, 0f)
        repeat(3) { panel.menuButton.performClick() }
        assertEquals(1.5f, text.customShadowWidth, 0.001f)

        pickAction(TextAction.STROKE)
        // Stroke: one step up gives 5.2, then two steps down give 4.8, so each step is 0.2,
        // starting from 5.0.
        panel.menuButton.performClick()
        assertEquals(5.2f, text.customStrokeWidth, 0.001f)
        panel.nextButton.performClick()
        panel.nextButton.performClick()
        assertEquals(4.8f, text.customStrokeWidth, 0.001f)

        pickAction(TextAction.BACKGROUND)
        // Background: one step up gives alpha 1 on both the overlay and its paint; at 255 a
        // further step up stays at 255.
        panel.menuButton.performClick()
        assertEquals(1, text.backgroundAlpha)
        assertEquals(1, text.backgroundPaint.alpha)
        editor.setBackgroundAlpha(255)
        panel.menuButton.performClick()
        assertEquals(255, text.backgroundAlpha)

        pickAction(TextAction.SPACING)
        // Spacing: a step down stops at 0, and five steps up reach 0.05, so each step is 0.01.
        panel.nextButton.performClick()
        assertEquals(0f, text.customLetterSpacing, 0f)
        repeat(5) { panel.menuButton.performClick() }
        assertEquals(0.05f, text.customLetterSpacing, 0.001f)

        pickAction(TextAction.STROKE)
        // backButton under STROKE opens a colour list, where row 2 gives red; under COLOR, row 3
        // of its list gives yellow.
        panel.backButton.performClick()
        clickListItem(latestDialog(), 2)
        assertEquals(Color.RED, text.customStrokeColor)
        pickAction(TextAction.COLOR)
        clickListItem(latestDialog(), 3)
        assertEquals(Color.YELLOW, text.customTextColor)

        pickAction(TextAction.FONT)
        // Row 1 of the font list applies an italic typeface; row 5 applies a typeface other than
        // the default and closes the dialog.
        clickListItem(latestDialog(), 1)
        assertEquals("the Italic entry", android.graphics.Typeface.ITALIC, text.customTypeFace.style)
        pickAction(TextAction.FONT)
        val fonts = latestDialog()
        clickListItem(fonts, 5)
        assertNotSame(android.graphics.Typeface.DEFAULT, text.customTypeFace)
        assertFalse(fonts.isShowing)
    }

    @Test
    fun aPresetFilterRecoloursTheImage() {
        openEditor()
        val image = editor.binding.headerLayout.getChildAt(0) as ImageView
        val original = editor.originalImageBitmap!!
        // prevArrow shows the preset filter list, where position 9 is Brightness.
        editor.binding.prevArrow.performClick()
        val presets = editor.binding.itemsList
        presets.scrollToPosition(9)
        idle()
        presets.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        val filtered = (image.drawable as BitmapDrawable).bitmap
        assertNotSame(original, filtered)
        val before = original.getPixel(0, 0)
        val after = filtered.getPixel(0, 0)
        // Only the red channel of pixel (0, 0) is checked, capped at 255: a red of 100 becomes
        // 130, and 240 becomes 255.
        assertEquals("Brightness adds 30", minOf(255, Color.red(before) + 30), Color.red(after))
    }

    @Test
    fun aRecycledPresetRowShowsOnlyItsOwnFilter() {
        openEditor()
        editor.binding.prevArrow.performClick()
        val presets = editor.binding.itemsList
        val adapter = presets.adapter as FilterAdapter
        // One holder is bound to three positions in turn, as recycling would do, so no grey filter
        // or bitmap may carry over between them.
        val row = adapter.onCreateViewHolder(presets, 0)
        adapter.onBindViewHolder(row, 1)
        assertNotNull("B&W greys the row", row.image.colorFilter)
        adapter.onBindViewHolder(row, 9)
        assertNull("no grey left on Brightness", row.image.colorFilter)
        val brightened = (row.image.drawable as BitmapDrawable).bitmap
        adapter.onBindViewHolder(row, 0)
        assertNotSame("Original shows the unfiltered image", brightened, (row.image.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun theImageIsCroppedAndPutBackInPlace() {
        openEditor()
        // With no image selected, this button only shows a toast.
        editor.binding.fullscreenButton.performClick()
        assertEquals("Please select image to adjust size", ShadowToast.getTextOfLatestToast())

        val image = editor.binding.headerLayout.getChildAt(0) as ImageView
        // Touching the image selects it, and the drag of 30 in x moves it by 30.
        touch(image, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(image, MotionEvent.ACTION_MOVE, 40f, 30f)
        image.scaleX = 2f
        assertEquals(30f, image.x, 0.01f)
        // Once the image is selected, the same button puts back its position and scale.
        editor.binding.fullscreenButton.performClick()
        assertEquals(0f, image.x, 0f)
        assertEquals(1f, image.scaleX, 0f)

        // zoomOutButton opens the crop dialog; idling lets it lay out before the crop button is
        // used.
        editor.binding.zoomOutButton.performClick()
        idle() // the dialog laid out: the crop window takes the image's bounds
        val crop = latestDialog()
        assertTrue(crop.isShowing)
        val loaded = editor.originalImageBitmap!!
        crop.getCustomView().findViewById<View>(R.id.cropButton)!!.performClick()
        assertFalse("cropping closes the dialog", crop.isShowing)
        // The cropped bitmap replaces originalImageBitmap from a background thread, so it is
        // polled with longer pauses.
        waitUntil(100) { editor.originalImageBitmap !== loaded }
        val cropped = editor.originalImageBitmap!!
        assertNotSame("the crop finished off the main thread", loaded, cropped)
        assertSame(cropped, (image.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun savingHandsTheCanvasBitmapToTheSavedImageScreen() {
        openEditor()
        editor.binding.sortButton.performClick()
        // Saving renders the canvas, with the added overlay, into an ARGB_8888 bitmap stored in
        // the activity's DownloadsViewModel, then moves to the saved-image destination.
        editor.binding.saveButton.performClick()
        idle()
        val viewModel = ViewModelProvider(activity)[DownloadsViewModel::class.java]
        assertNotNull(viewModel.bitmap)
        assertEquals(Bitmap.Config.ARGB_8888, viewModel.bitmap!!.config)
        assertEquals(R.id.saved_image_fragment, navController.currentDestination!!.id)
    }
}
