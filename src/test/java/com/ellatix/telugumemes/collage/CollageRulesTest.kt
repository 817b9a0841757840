package com.ellatix.telugumemes.collage

import android.graphics.PointF
import android.graphics.RectF
import app.measurement.RectUtils
import app.measurement.TemplateParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollageRulesTest {

    @Test
    fun templateSlotsTileTheCollageInRowsOrColumnsOrAlongTheDiagonal() {
        // Bounds are fractions of the whole collage, from 0 to 1 on each axis, so RectF(0, 0, .5,
        // .5) is the top-left quarter whatever size the collage is drawn at.
        val rows = TemplateParser.createTemplateItem("collage_3_1.png")!!
        assertEquals("assets://frame/collage_3_1.png", rows.preview)
        assertEquals(listOf(RectF(0f, 0f, .5f, .5f), RectF(.5f, 0f, 1f, .5f), RectF(0f, .5f, 1f, 1f)), rows.photoItemList.map { it.bound })
        assertEquals(listOf(0, 1, 2), rows.photoItemList.map { it.index })
        val columns = TemplateParser.createTemplateItem("collage_3_2.png")!!
        assertEquals(listOf(RectF(0f, 0f, .5f, .5f), RectF(0f, .5f, .5f, 1f), RectF(.5f, 0f, 1f, 1f)), columns.photoItemList.map { it.bound })

        // A diagonal split is checked through each slot's point list rather than its bound: (.2,
        // .2) must fall in the upper slot only, and (.8, .8) in the lower one.
        val (upper, lower) = TemplateParser.createTemplateItem("collage_2_3.png")!!.photoItemList
        assertTrue(RectUtils.contains(upper.pointList, PointF(.2f, .2f)))
        assertFalse(RectUtils.contains(lower.pointList, PointF(.2f, .2f)))
        assertTrue(RectUtils.contains(lower.pointList, PointF(.8f, .8f)))

        // Only names the parser knows yield a template: neither an unlisted collage number nor a
        // non-collage asset does.
        assertNull(TemplateParser.createTemplateItem("collage_3_3.png"))
        assertNull(TemplateParser.createTemplateItem("background.png"))
    }
}
