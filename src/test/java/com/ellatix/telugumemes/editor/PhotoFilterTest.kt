/*
 * Runs two photo filters over a two-pixel bitmap under Robolectric and checks exact output
 * colours: the library's lime stutter filter, then a bare Filter holding only a 1.2 contrast
 * sub-filter. Both filters read the same input bitmap, and the test checks that bitmap is
 * unchanged afterwards, so processFilter has to return its result in a separate bitmap.
 */
package com.ellatix.telugumemes.editor

import android.graphics.Bitmap
import android.graphics.Color
import com.zomato.photofilters.SampleFilters
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filters' pixel work: a tone curve through its knots, contrast around mid-grey; the input stays. */
@RunWith(RobolectricTestRunner::class)
class PhotoFilterTest {

    @Test
    fun limeStutterBendsBlueThroughItsKnotAndContrastSpreadsFromGrey() {
        val input = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888)
        input.setPixel(0, 0, Color.argb(255, 10, 20, 165))
        input.setPixel(1, 0, Color.argb(255, 255, 128, 0))

        // Only the first pixel's blue moves, 165 to 114. The orange pixel comes back equal, with
        // red at the top, green at 128 and blue at zero.
        val lime = SampleFilters.getLimeStutterFilter().processFilter(input)
        assertEquals(Color.argb(255, 10, 20, 114), lime.getPixel(0, 0))
        assertEquals(Color.argb(255, 255, 128, 0), lime.getPixel(1, 0))
        assertEquals("the input is left alone", Color.argb(255, 10, 20, 165), input.getPixel(0, 0))

        // Built from input rather than lime, so the contrast numbers below start from the original
        // 10, 20 and 165.
        val contrast = Filter().apply { addSubFilter(ContrastSubFilter(1.2f)) }.processFilter(input)
        // ((v / 255 - 0.5) * 1.2 + 0.5) * 255: 10 and 20 fall below 0 and are clamped, 165 -> 172.5 -> 173
        assertEquals(Color.argb(255, 0, 0, 173), contrast.getPixel(0, 0))
    }
}
