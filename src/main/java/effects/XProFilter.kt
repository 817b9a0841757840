package effects

import android.graphics.Color
import processing.BitmapFilter

/** Cross-processing: red and green along an S curve, blue lifted in the shadows. */
class XProFilter : BitmapFilter() {
    override fun filter(color: Int, x: Float, y: Float): Int {
        fun curve(c: Int): Float {
            val t = c / 255f
            // Black, white and the midpoint stay put, while 64 drops to about 40.
            return 255f * t * t * (3 - 2 * t)
        }
        // Blue maps 0 to 40 and 255 to 244.
        return argb(Color.alpha(color), curve(Color.red(color)), curve(Color.green(color)), Color.blue(color) * 0.8f + 40)
    }
}
