package processing

import android.graphics.Bitmap
import android.graphics.Color

/**
 * A pixel effect: [process] gives a new bitmap with every pixel passed through [filter]; the source is left
 * as it is.
 */
abstract class BitmapFilter {
    fun process(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            // x and y are fractions in [0, 1). On a 4-pixel-wide bitmap, index 6 is column 2 of
            // row 1, so x = 2 / 4 = 0.5 and y = 1 / height.
            pixels[i] = filter(pixels[i], (i % width) / width.toFloat(), (i / width) / height.toFloat())
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** The new colour of the pixel at (x, y), both as fractions of the size. */
    protected abstract fun filter(color: Int, x: Float, y: Float): Int

    /**
     * Colour channels are truncated and then clamped to 0..255, so 300.7 gives 255 and -4.2 gives
     * 0. Alpha is passed through unclamped.
     */
    protected fun argb(alpha: Int, red: Float, green: Float, blue: Float): Int =
        Color.argb(alpha, red.toInt().coerceIn(0, 255), green.toInt().coerceIn(0, 255), blue.toInt().coerceIn(0, 255))
}
