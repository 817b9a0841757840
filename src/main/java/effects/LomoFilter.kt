/*
 * Lomo filter: contrast 1.3 around 128 on each channel, scaled by a factor falling from the point
 * (0.5, 0.5).
 */
package effects

import android.graphics.Color
import processing.BitmapFilter

/** Lomo: stronger contrast and saturation, darkened towards the corners. */
class LomoFilter : BitmapFilter() {
    override fun filter(color: Int, x: Float, y: Float): Int {
        val dx = x - 0.5f
        val dy = y - 0.5f
        // At x = y = 0.5 the factor is 1. At (0, 0) it is 1 − 0.5 × 1.6 = 0.2.
        val vignette = 1f - (dx * dx + dy * dy) * 1.6f
        fun channel(c: Int) = ((c - 128) * 1.3f + 128) * vignette
        return argb(Color.alpha(color), channel(Color.red(color)), channel(Color.green(color)), channel(Color.blue(color)))
    }
}
