package photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.ellatix.minebex.model.TemplateItem

/**
 * The layer over the collage's photos, as big as the collage: it tells its size to whoever lays the
 * photos out (at once when it has one, and again on each change) and draws itself into the saved image.
 */
class CollagePhotoView(context: Context) : View(context) {
    var frameItem: TemplateItem? = null
    private var onPhotoSizeListener: ((Int, Int) -> Unit)? = null

    fun setOnPhotoSizeListener(listener: (width: Int, height: Int) -> Unit) {
        onPhotoSizeListener = listener
        // The listener is called at once when a size already exists, so one set after layout still
        // hears it.
        if (width > 0 && height > 0) listener(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero sizes are never passed on.
        if (w > 0 && h > 0) onPhotoSizeListener?.invoke(w, h)
    }

    /** This layer drawn at the given scale, or null before it has a size. */
    fun getBitmap(scale: Float): Bitmap? {
        if (width < 1 || height < 1) return null
        // For example, 540×960 at scale 2 gives 1080×1920, with fractions cut off.
        val bitmap = Bitmap.createBitmap((width * scale).toInt(), (height * scale).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas lets the view draw at its own size and still fill the larger bitmap.
        canvas.scale(scale, scale)
        draw(canvas)
        return bitmap
    }
}
