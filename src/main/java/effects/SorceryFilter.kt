package effects

import android.graphics.Color
import processing.BitmapFilter

/** Sorcery: a cold violet cast over the darker tones. */
class SorceryFilter : BitmapFilter() {
    override fun filter(color: Int, x: Float, y: Float): Int {
        val gray = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3f
        // A grey of 100 gives red 120, green 75 and blue 140, so blue leads.
        return argb(Color.alpha(color), gray * 0.9f + 30, gray * 0.75f, gray * 0.9f + 50)
    }
}
