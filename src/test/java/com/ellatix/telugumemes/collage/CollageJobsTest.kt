/*
 * Robolectric tests that drive the collage maker through its screens: picking photos from gallery
 * albums, creating a collage, changing template, ratio, spacing and background, editing one photo,
 * and saving and sharing. The helpers build on one another: pick walks the album list and the
 * photo grid inside the picker's nested navigation host. collageOf opens the maker with a given
 * number of inserted photos, picks them all, taps create and waits until every photo frame has its
 * image. Each test then works on the returned fragment's binding and frames, waiting on conditions
 * rather than on fixed delays.
 */
package com.ellatix.telugumemes.collage

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toFile
import androidx.recyclerview.widget.RecyclerView
import app.collage.ui.TemplateAdapter
import app.frame.FrameImageView
import com.ellatix.minebex.collageFragment.CollageFragment
import com.ellatix.minebex.gallery.GalleryAlbumFragment
import com.ellatix.minebex.gallery.GalleryAlbumImageFragment
import com.ellatix.minebex.model.TemplateItem
import com.ellatix.minebex.selectFragment.SelectFragment
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CollageJobsTest {

    /**
     * A row that is off screen has no view holder until it is scrolled to and laid out, hence the
     * wait. The click goes to the row itself, or to its child with viewId when one is given.
     */
    private fun RecyclerView.clickRow(position: Int, viewId: Int = View.NO_ID) {
        scrollToPosition(position)
        waitUntil("row $position shown") { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)!!).performClick()
    }

    /** Opens the album and picks its photos at the given positions, as a tap on the grid does. */
    private fun pick(select: SelectFragment, album: Int, vararg positions: Int) {
        // The album and photo screens live in the picker's nested navigation host, so the current
        // screen is that host's primary navigation fragment.
        val gallery = select.childFragmentManager.findFragmentById(R.id.galleryNavHost)!!.childFragmentManager
        val albums = gallery.primaryNavigationFragment as GalleryAlbumFragment
        // Waits for the album adapter so its rows exist before one is clicked.
        waitUntil("albums listed") { albums.mAdapter != null }
        albums.binding.recyclerView.clickRow(album)
        waitUntil("album opened") { gallery.primaryNavigationFragment is GalleryAlbumImageFragment }
        val grid = gallery.primaryNavigationFragment!!.requireView().findViewById<GridView>(R.id.gridView)!!
        waitUntil("album photos listed") { grid.adapter != null }
        // One tap per listed position, as the grid reports a tap; a repeated position is tapped
        // again.
        for (position in positions) grid.performItemClick(null, position, grid.adapter.getItemId(position))
        // Popping the back stack returns the host to the album list, so the next pick starts from
        // there again.
        gallery.primaryNavigationFragment!!.let { (it.parentFragment as androidx.navigation.fragment.NavHostFragment).navController.popBackStack() }
    }

    private fun collageOf(count: Int, inApp: Boolean = false): Pair<AppCompatActivity, CollageFragment> {
        // Only Camera photos are inserted, so pick can use album 0 and the positions 0 until
        // count.
        val activity = openCollageMaker(inApp) { repeat(count) { _ -> insertPhoto(it, "Camera") } }
        waitUntil("photo picker shown") { activity.shown<SelectFragment>() != null }
        val select = activity.shown<SelectFragment>()!!
        pick(select, 0, *IntArray(count) { it })
        // create ignores a click within a second of the last (at 0): here the clock starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        select.binding.createButton.performClick()
        waitUntil("collage opened") { activity.shown<CollageFragment>() != null }
        val collage = activity.shown<CollageFragment>()!!
        // Waits for every frame, not just the right number of frames, to hold a loaded image,
        // since the tests read those bitmaps.
        waitUntil("photos laid out and loaded") { photos(collage).size == count && photos(collage).all { it.image != null } }
        return activity to collage
    }

    private fun photos(collage: CollageFragment) = collage.binding.collageContainer.all<FrameImageView>()

    @Test
    fun albumsListThePhotosByAlbumAndPickUpToTenThenRemoveOneAndClear() {
        val activity = openCollageMaker { insertPhoto(it, "Camera"); insertPhoto(it, "Camera"); insertPhoto(it, "Screenshots") }
        val select = activity.shown<SelectFragment>()!!
        val albums = select.childFragmentManager.findFragmentById(R.id.galleryNavHost)!!.childFragmentManager.primaryNavigationFragment as GalleryAlbumFragment
        waitUntil("albums listed") { albums.mAdapter != null }
        // Albums are listed as Screenshots with one photo, then Camera with two, so album 1 below
        // is Camera.
        assertEquals(listOf("Screenshots" to 1, "Camera" to 2), albums.mAlbums.map { it.mAlbumName to it.mImageList.size })

        pick(select, 1, 0, 1)
        val strip = select.binding.selectedRecyclerView
        waitUntil("two picked") { strip.adapter!!.itemCount == 2 }
        assertEquals("2 of 10 photo(s) selected", select.binding.textImgcount.text.toString())
        // Tapping the tick on the first picked photo removes it, leaving one.
        strip.clickRow(0, R.id.imageViewTick)
        waitUntil("one removed") { strip.adapter!!.itemCount == 1 }
        // Twelve more taps on the same two photos: repeats are added, yet the strip stops at ten.
        pick(select, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1)
        waitUntil("no more than ten") { strip.adapter!!.itemCount == 10 }
        select.binding.clearButton.performClick()
        waitUntil("all cleared") { strip.adapter!!.itemCount == 0 }
        // Clearing brings the counter text back to its initial prompt.
        assertEquals("Select upto 10 photo(s)", select.binding.textImgcount.text.toString())
    }

    @Test
    fun createOpensTheCollageWithATemplateForThePickedCount() {
        val (_, collage) = collageOf(3)
        // The template chosen on create has one slot per picked photo, and the slots get the
        // picked files in the same order.
        assertEquals(3, collage.selectedTemplate!!.photoItemList.size)
        assertEquals(collage.getGalleryImages().map { it.filePath }, photos(collage).map { it.photoItem.imagePath })
    }

    @Test
    fun anotherTemplateRatioBorderAndBackground() {
        val (_, collage) = collageOf(2)
        val binding = collage.binding
        val templates = (binding.frameRecyclerView.adapter as TemplateAdapter).currentList
        // Every offered template holds exactly the two photos; clicking the stroke of row 1
        // switches to the second template.
        assertEquals(listOf(2, 2, 2), templates.map { (it as TemplateItem).photoItemList.size })
        binding.frameRecyclerView.clickRow(1, R.id.image_view_stroke)
        waitUntil("other template laid out") { photos(collage).map { it.photoItem } == (templates[1] as TemplateItem).photoItemList }

        // Tab 1 shows the ratios; its row 1 must set the container's ratio to H,4:5.
        binding.tabLayout.getTabAt(1)!!.select()
        binding.ratioRecyclerView.clickRow(1)
        waitUntil("ratio 4:5") { (binding.collageContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio == "H,4:5" }

        // Both seek bar values must come out as 30 in every frame's space and corner.
        binding.spaceSeekBar.progress = 300
        binding.cornerSeekBar.progress = 100
        waitUntil("space and corner set") { photos(collage).all { it.mSpace == 30f && it.mCorner == 30f } }

        // Tab 3 shows the background colours; its row 1 must give an opaque red background.
        binding.tabLayout.getTabAt(3)!!.select()
        binding.colorRecyclerView.clickRow(1)
        assertEquals(0xFFFF0000.toInt(), (binding.root.findViewById<View>(R.id.collageBg)!!.background as ColorDrawable).color)
    }

    @Test
    fun aPickedPhotoIsFilteredRotatedCroppedFlippedAndSwappedByDragging() {
        val (_, collage) = collageOf(2)
        val binding = collage.binding
        val (first, second) = photos(collage)
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point make a tap, which selects the frame and shows the
        // photo edit tools.
        first.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        first.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertSame(first, collage.selectedFrameView)
        assertEquals(View.VISIBLE, binding.photoEditLayout.visibility)

        val loaded = first.image!!
        // Filter row 6 replaces the shown image, while the frame keeps the loaded bitmap as its
        // original.
        binding.filterRecyclerView.clickRow(6)
        assertNotSame(loaded, first.image)
        assertSame(loaded, first.originalBitmap)

        binding.rotateButton.performClick()
        // A rotation swaps width and height; a flip gives a new bitmap of the same width.
        assertEquals(loaded.width to loaded.height, first.image!!.height to first.image!!.width)
        val rotated = first.image!!
        binding.flipButton.performClick()
        assertNotSame(rotated, first.image)
        assertEquals(rotated.width, first.image!!.width)

        binding.cropButton.performClick()
        val flipped = first.image!!
        shadowOf(Looper.getMainLooper()).idle() // the dialog laid out: the crop window takes the photo's bounds
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cropButton)!!.performClick()
        // Cropping finishes after the click returns, so the image is polled until it is no longer
        // the flipped one.
        waitUntil("cropped photo shown", pause = 100) { first.image !== flipped }

        // The toggle hides the edit tools and brings back the main tools.
        binding.toggleButton.performClick()
        assertEquals(View.GONE, binding.photoEditLayout.visibility)
        assertEquals(View.VISIBLE, binding.mainToolsLayout.visibility)

        val (firstPath, secondPath) = first.photoItem.imagePath to second.photoItem.imagePath
        val (firstImage, secondImage) = first.image to second.image
        // Dropping the first frame on the second swaps both their paths and their bitmaps.
        second.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 5f, 5f, 0f, 0f, 0, first, null, null, null, null, false))
        assertEquals(secondPath to firstPath, first.photoItem.imagePath to second.photoItem.imagePath)
        assertSame(secondImage, first.image)
        assertSame(firstImage, second.image)
        // dropped back on its own slot, a photo stays where it is
        first.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 5f, 5f, 0f, 0f, 0, first, null, null, null, null, false))
        assertEquals(secondPath to firstPath, first.photoItem.imagePath to second.photoItem.imagePath)
    }

    @Test
    fun saveWritesAPngToPicturesThenItsDetailsTitledCollageShareIt() {
        // With the maker opened in the app, saving must lead on to the template details screen.
        val (activity, collage) = collageOf(2, inApp = true)
        collage.binding.saveButton.performClick()
        waitUntil("details opened") { activity.shown<TemplateDetailsFragment>() != null }
        val details = activity.shown<TemplateDetailsFragment>()!!
        assertEquals("Collage", activity.supportActionBar!!.title)
        // The details screen receives the saved file as a file URI, whose folder must be the app's
        // external Pictures folder.
        val file = Uri.parse(details.args.templateUrl).toFile()
        assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.parentFile)
        // Bytes 1 to 3 of the PNG signature read PNG, so this confirms the saved format.
        assertEquals("PNG", String(file.readBytes(), 1, 3))

        waitUntil("image shown") { details.binding!!.photoView.drawable is BitmapDrawable }
        details.binding!!.shareButton.performClick()
        // Share must start a chooser intent.
        waitUntil("share sheet") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
    }
}
