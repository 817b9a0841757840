/*
 * Swaps two photos in a frame layout when one FrameImageView is dragged onto another. On a drop,
 * the point is moved from target-local to owner coordinates using the target's fractional bound
 * scaled by owner.layoutWidth and layoutHeight. Each view's hitArea is then tested in its own
 * local coordinates. The first hit is swapped with the dragged view, exchanging bitmaps and image
 * paths as well as the primary and secondary BitmapCache entries under their image keys.
 */
package app.frame

import android.graphics.PointF
import android.view.DragEvent
import android.view.View
import app.measurement.RectUtils
import photo.util.BitmapCache

class DragSwapListener internal constructor(
    private val owner: FramePhotoLayout
) : View.OnDragListener {
    override fun onDrag(
        view: View,
        event: DragEvent
    ): Boolean {
        when (event.action) {
            DragEvent.ACTION_DROP -> {
                // Both casts assume FrameImageView instances; any other target or local state
                // throws ClassCastException.
                val droppedOnView = view as FrameImageView
                val draggedView = event.localState as FrameImageView
                // event.x and event.y are relative to the drop target, so its scaled top-left is
                // added to get owner coordinates. With layoutWidth 400, bound.left 0.5 and event.x 30,
                // centerX is 230.
                val relativeLeft = (owner.layoutWidth * droppedOnView.photoItem.bound.left).toInt()
                val relativeTop = (owner.layoutHeight * droppedOnView.photoItem.bound.top).toInt()
                val centerX = event.x + relativeLeft
                val centerY = event.y + relativeTop
                val frameViews = owner.photoViews
                var matching: FrameImageView? = null
                // The scan runs from the last view to the first and ends at the first hit, so
                // later entries in photoViews win where hit areas overlap.
                for (child in frameViews.indices.reversed()) {
                    val childView = frameViews[child]
                    // Subtracting the child's scaled origin gives child-local coordinates. With
                    // layoutWidth 400, a bound.left of 0.5 and a centerX of 230, the local x is
                    // 30.
                    val childLeft = owner.layoutWidth * childView.photoItem.bound.left
                    val childTop = owner.layoutHeight * childView.photoItem.bound.top
                    if (RectUtils.contains(
                            childView.hitArea,
                            PointF(centerX - childLeft, centerY - childTop)
                        )
                    ) {
                        // If the point lies on the dragged view itself, matching stays null and
                        // nothing is swapped.
                        if (childView === draggedView) break
                        matching = childView
                        break
                    }
                }
                if (matching != null) {
                    val draggedView2 = event.localState as FrameImageView
                    // If either view has no photo item, the drop is consumed without any swap.
                    if (matching.photoItem == null || draggedView2.photoItem == null) return true
                    val droppedOnPath = matching.photoItem.imagePath
                    val draggedViewPath = draggedView2.photoItem.imagePath
                    val droppedOnBm = matching.image
                    val draggedViewBm = draggedView2.image
                    // Bitmaps and paths are swapped only when both views have a bitmap. The cache
                    // swap below runs either way.
                    if (droppedOnBm != null && draggedViewBm != null) {
                        draggedView2.image = droppedOnBm
                        matching.image = draggedViewBm
                        // Swap the image paths along with the bitmaps
                        val temp = draggedView2.photoItem.imagePath
                        draggedView2.photoItem.imagePath = matching.photoItem.imagePath
                        matching.photoItem.imagePath = temp
                        matching.refresh()
                        draggedView2.refresh()
                    }
                    val currentPendingItems = BitmapCache.pendingItems
                    val draggedImageKey = draggedView2.photoItem.imageKey
                    val droppedOnImageKey = matching.photoItem.imageKey
                    // Both cached bitmaps are read before either put, so each key receives the
                    // other key's old bitmap. A missing entry leaves the other key's entry as it
                    // was.
                    val secondaryDraggedViewBitmap = BitmapCache.secondaryCache[draggedImageKey]
                    val secondaryDroppedOnBitmap = BitmapCache.secondaryCache[droppedOnImageKey]
                    if (secondaryDraggedViewBitmap != null) {
                        BitmapCache.putSecondary(droppedOnImageKey, secondaryDraggedViewBitmap)
                    }
                    if (secondaryDroppedOnBitmap != null) {
                        BitmapCache.putSecondary(draggedImageKey, secondaryDroppedOnBitmap)
                    }
                    // The primary cache gets the same read-both-then-put exchange as the secondary
                    // one.
                    val primaryDraggedViewBitmap = BitmapCache.primaryCache[draggedImageKey]
                    val primaryDroppedOnBitmap = BitmapCache.primaryCache[droppedOnImageKey]
                    if (primaryDraggedViewBitmap != null) {
                        BitmapCache.putPrimary(droppedOnImageKey, primaryDraggedViewBitmap)
                    }
                    if (primaryDroppedOnBitmap != null) {
                        BitmapCache.putPrimary(draggedImageKey, primaryDroppedOnBitmap)
                    }
                }
            }
        }
        // Returning true for every action, ACTION_DRAG_STARTED included, keeps this view receiving
        // the rest of the drag events.
        return true
    }
}
