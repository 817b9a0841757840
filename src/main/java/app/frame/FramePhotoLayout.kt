package app.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout
import com.ellatix.minebex.model.GalleryImage
import com.ellatix.minebex.model.TemplateItem
import com.ellatix.minebex.template.PhotoItem
import frame.FrameEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The collage itself: one [FrameImageView] per photo slot of the template, each placed at its slot's bound
 * scaled to the layout's size. Photos can be swapped by dragging one onto another.
 */
class FramePhotoLayout(
    context: Context,
    private val viewWidth: Int,
    private val viewHeight: Int,
    private val listener: FrameEventListener,
    template: TemplateItem,
    images: List<GalleryImage>
) : FrameLayout(context) {
    var layoutWidth = 0
    var layoutHeight = 0
    var spacing = 0f
    private var corner = 0f
    private var backgroundColor = 0
    val photoItems: List<PhotoItem> = template.photoItemList
    val laidOutItems: MutableList<FrameImageView> = ArrayList()
    /**
     * A read-only view of the same list, not a copy.
     */
    val photoViews: List<FrameImageView> get() = laidOutItems
    /**
     * Cancelled when the layout leaves the window, so a build that finishes late adds no views to
     * a detached layout.
     */
    private val scope = MainScope()

    /** Lays the photos out with the given corner radius and space (pixels) and remembers the background. */
    fun setThumbPadding(radiusCornersPx: Int, radiusSpacePx: Int, backgroundColor: Int) {
        corner = radiusCornersPx.toFloat()
        this.backgroundColor = backgroundColor
        // The corner is stored before the build, because layoutItem reads layout.corner when each
        // slot's view is made.
        scope.launch {
            FramePhotoBuilder(viewWidth, viewHeight, this@FramePhotoLayout, radiusSpacePx.toFloat(), 0f, 0f).build()
            // The old slot views are removed first, so calling this again doesn't stack a second
            // set.
            removeAllViews()
            for (view in laidOutItems) {
                val bound = view.photoItem.bound
                // Bounds are fractions of the layout: a bound 0.5 wide in a 1080 px layout gives
                // 540 px.
                val params = LayoutParams((bound.width() * layoutWidth).toInt(), (bound.height() * layoutHeight).toInt())
                params.leftMargin = (bound.left * layoutWidth).toInt()
                params.topMargin = (bound.top * layoutHeight).toInt()
                addView(view, params)
            }
        }
    }

    fun setSpaceAndCorner(space: Float, corner: Float) {
        spacing = space
        this.corner = corner
        for (view in laidOutItems) {
            view.mSpace = space
            view.mCorner = corner
            view.refresh()
        }
    }

    /** The photos as they are drawn, on a transparent bitmap of the layout's size. */
    fun createImage(): Bitmap {
        // At least 1 by 1, because a bitmap of zero size can't be created before the layout has a
        // size.
        val bitmap = Bitmap.createBitmap(layoutWidth.coerceAtLeast(1), layoutHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in laidOutItems) {
            canvas.save()
            // Each view draws at its own origin, so the canvas is moved to the bound's place in
            // the layout.
            canvas.translate(view.photoItem.bound.left * layoutWidth, view.photoItem.bound.top * layoutHeight)
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    companion object {
        /** Makes the view of one slot and loads its photo (off the main thread; the view is added later). */
        suspend fun layoutItem(layout: FramePhotoLayout, photoItem: PhotoItem, spacing: Float, borderWidth: Float, borderHeight: Float): FrameImageView {
            // The view (its gesture detector takes the creating thread's looper) is made on the main thread
            val view = withContext(Dispatchers.Main) { FrameImageView(layout.context, photoItem) }
            // An estimate until the view is measured: the bound's share minus a border on each
            // side. For example, 0.5 × 1000 − 2 × 10 = 480.
            view.mViewWidth = photoItem.bound.width() * layout.layoutWidth - 2 * borderWidth
            view.mViewHeight = photoItem.bound.height() * layout.layoutHeight - 2 * borderHeight
            view.mSpace = spacing
            view.mCorner = layout.corner
            view.mBackgroundColor = layout.backgroundColor
            view.frameEventListener = layout.listener
            // Every slot is also a drop target, so photos can be swapped.
            view.setOnDragListener(DragSwapListener(layout))
            view.loadImageInBackground(layout.context)
            return view
        }
    }
}
