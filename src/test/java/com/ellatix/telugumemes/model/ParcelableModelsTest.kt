/*
 * Round-trips the app's Parcelable models through a real Parcel and compares each copy with the
 * original by equals. roundTrip writes the value, rewinds, reads it back with the given creator,
 * and also checks that reading consumed exactly the bytes written. The album test shows a field
 * left out of the parcel, and the last test shows a reader refusing a null where a string is
 * required.
 */
package com.ellatix.telugumemes.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.ellatix.minebex.model.GalleryAlbum
import com.ellatix.minebex.model.GalleryImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The navigation arguments of every screen travel as these Parcelables: each must come back field for field. */
@RunWith(RobolectricTestRunner::class)
class ParcelableModelsTest {

    /**
     * The parcel is recycled in finally, even when the assertion fails.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds to the start; without it reading would begin at the end of the written data.
            parcel.setDataPosition(0)
            val copy = creator.createFromParcel(parcel)
            // Bytes left unread mean a field was written but never read back, so the field order
            // of writer and reader has drifted.
            assertEquals("the whole parcel is read", parcel.dataSize(), parcel.dataPosition())
            return copy
        } finally {
            parcel.recycle()
        }
    }

    /**
     * thumbnail is null, so the null case travels too.
     */
    private val template = Template(
        id = 7, movieName = "Movie", actorName = "Actor", tags = "funny,hero", downloadLink = "file:///t.jpg",
        uploadTime = 1_700_000_000_000, dialogue = "file:///d.mp3", thumbnail = null, hidden = true,
        downloadCount = 42, trending = true, editorChoice = false, dummyId = 3, movieId = 11,
    )

    @Test
    fun templatesAndMoviesComeBackWhole() {
        val copy = roundTrip(template, Template.CREATOR)
        assertEquals(template, copy)
        assertNull("blurHash is not parcelled", copy.blurHash)

        // The second template has a null dialogue, covering a nullable field inside a list.
        val movie = Movie(11, "Movie", listOf(template, template.copy(id = 8, dialogue = null)))
        assertEquals(movie, roundTrip(movie, Movie.CREATOR))
        assertEquals(TemplateSize(1080, 720), roundTrip(TemplateSize(1080, 720), TemplateSize.CREATOR))
    }

    @Test
    fun imagesComeBackWhole() {
        val image = Image(5, Uri.parse("content://media/external/images/media/5"), "/sdcard/Pictures/a.jpg",
            "a.jpg", "2048", null, "600", "2026-12-12")
        assertEquals(image, roundTrip(image, Image.CREATOR))
        // GalleryImage's companion object serves as its Parcelable.Creator.
        assertEquals(GalleryImage(9, "/sdcard/DCIM/b.png"), roundTrip(GalleryImage(9, "/sdcard/DCIM/b.png"), GalleryImage))
    }

    @Test
    fun albumsKeepOnlyTheirIdAndName() {
        // The album holds one image, yet the copy compares equal with an empty list, so mImageList
        // is neither parcelled nor part of equality.
        val album = GalleryAlbum(3, "Camera").apply { mImageList.add(GalleryImage(1, "/x.jpg")) }
        val copy = roundTrip(album, GalleryAlbum)
        assertEquals(album, copy)
        assertTrue(copy.mImageList.isEmpty())
    }

    @Test(expected = NullPointerException::class)
    fun aNullRequiredStringIsRefused() {
        // Builds by hand a parcel in the order GalleryImage(9, path) takes its values, with the
        // path null; reading it must throw NullPointerException.
        val parcel = Parcel.obtain()
        parcel.writeLong(1)
        parcel.writeString(null)
        parcel.setDataPosition(0)
        GalleryImage.createFromParcel(parcel)
    }
}
