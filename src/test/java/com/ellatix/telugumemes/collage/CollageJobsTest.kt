package com.ellatix.telugumemes.collage

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.frame.FrameImageView
import app.collage.ui.TemplateAdapter
import com.ellatix.minebex.model.TemplateItem
import com.ellatix.minebex.collageFragment.CollageFragment
import com.ellatix.minebex.gallery.GalleryAlbumFragment
import com.ellatix.minebex.gallery.GalleryAlbumImageFragment
import com.ellatix.minebex.selectFragment.SelectFragment
import com.ellatix.telugumemes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CollageJobsTest {

    private fun RecyclerView.clickRow(position: Int, viewId: Int = View.NO_ID) {
        waitUntil("row $position shown") { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)!!).performClick()
    }

    /** Opens the album and picks its photos at the given positions, as a tap on the grid does. */
    private fun pick(select: SelectFragment, album: Int, vararg positions: Int) {
        val gallery = select.childFragmentManager.findFragmentById(R.id.galleryNavHost)!!.childFragmentManager
        val albums = gallery.primaryNavigationFragment as GalleryAlbumFragment
        waitUntil("albums listed") { albums.mAdapter != null }
        albums.binding.recyclerView.clickRow(album)
        waitUntil("album opened") { gallery.primaryNavigationFragment is GalleryAlbumImageFragment }
        val grid = gallery.primaryNavigationFragment!!.requireView().findViewById<GridView>(R.id.gridView)!!
        waitUntil("album photos listed") { grid.adapter != null }
        for (position in positions) grid.performItemClick(null, position, grid.adapter.getItemId(position))
        gallery.primaryNavigationFragment!!.let { (it.parentFragment as androidx.navigation.fragment.NavHostFragment).navController.popBackStack() }
    }

    @Test
    fun albumsListThePhotosByAlbumAndPickUpToTenThenRemoveOneAndClear() {
        val activity = openCollageMaker { insertPhoto(it, "Camera"); insertPhoto(it, "Camera"); insertPhoto(it, "Screenshots") }
        val select = activity.shown<SelectFragment>()!!
        val albums = select.childFragmentManager.findFragmentById(R.id.galleryNavHost)!!.childFragmentManager.primaryNavigationFragment as GalleryAlbumFragment
        waitUntil("albums listed") { albums.mAdapter != null }
        assertEquals(listOf("Screenshots" to 1, "Camera" to 2), albums.mAlbums.map { it.mAlbumName to it.mImageList.size })

        pick(select, 1, 0, 1)
        val strip = select.binding.selectedRecyclerView
        waitUntil("two picked") { strip.adapter!!.itemCount == 2 }
        assertEquals("2 of 10 photo(s) selected", select.binding.textImgcount.text.toString())
        strip.clickRow(0, R.id.imageViewTick)
        waitUntil("one removed") { strip.adapter!!.itemCount == 1 }
        pick(select, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1)
        waitUntil("no more than ten") { strip.adapter!!.itemCount == 10 }
        select.binding.clearButton.performClick()
        waitUntil("all cleared") { strip.adapter!!.itemCount == 0 }
        assertEquals("Select upto 10 photo(s)", select.binding.textImgcount.text.toString())
    }

}
