package effects

import android.graphics.Color
import processing.BitmapFilter

/** Toaster: a warm tint with the contrast raised by the given factor. */
class ToasterFilter(private val contrast: Float) : BitmapFilter() {
    override fun filter(color: Int, x: Float, y: Float): Int {
        // With contrast 1.2, a red of 200 becomes 72 × 1.2 + 128 + 25 = 239.4.
        fun channel(c: Int, warmth: Int) = (c - 128) * contrast + 128 + warmth
        return argb(Color.alpha(color), channel(Color.red(color), 25), channel(Color.green(color), 5), channel(Color.blue(color), -20))
    }
}
