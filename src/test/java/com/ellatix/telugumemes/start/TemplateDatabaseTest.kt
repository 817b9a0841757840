/*
 * Robolectric tests of reading templates from FirebaseDatabase, first through ExploreViewModel's
 * LiveData, then through raw listeners on one path. Each test registers its readers, idles the
 * main looper so deliveries posted there have run, and only then checks.
 */
package com.ellatix.telugumemes.start

import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.explore.support.ExploreViewModel

/** The screens read the template database that ships with the app through ExploreViewModel. */
@RunWith(RobolectricTestRunner::class)
class TemplateDatabaseTest {

    @Test
    fun theViewModelGetsTheVisibleTemplatesNewestFirstWithEveryField() {
        // The constructor starts the reads; values are checked only after the idle below.
        val viewModel = ExploreViewModel()
        shadowOf(Looper.getMainLooper()).idle()

        val templates = viewModel.templatesLiveData.value!!
        // Ids run from 106 down to 101, newest first, with one stored template left out.
        assertEquals("the hidden template is left out", listOf(106L, 105L, 104L, 103L, 102L, 101L), templates.map { it.id })
        val newest = templates[0]
        assertEquals("Chinnari", newest.movieName)
        assertEquals("Kiran", newest.actorName)
        assertEquals(3L, newest.movieId)
        assertEquals(106L, newest.dummyId)
        assertEquals(9, newest.downloadCount)
        assertTrue(newest.editorChoice)
        assertFalse(newest.trending)
        assertNull("a missing key stays null", newest.thumbnail)
        assertEquals("file:///android_asset/database/template6.png", newest.downloadLink)
        assertEquals("file:///android_asset/database/dialogue.wav", templates[1].dialogue)
        // Movies come in name order, and trending slides keep the templates' newest-first order:
        // 105, 103, 101.
        assertEquals(listOf("Aakasam", "Bhale Bhale", "Chinnari"), viewModel.moviesLiveData.value!!.map { it.movieName })
        assertEquals(listOf(105L, 103L, 101L), viewModel.trendingSlides.value!!.map { it.id })
        assertEquals("2.2.2", viewModel.whatsNewLiveData.value!!.condition)
        assertTrue(viewModel.alertLiveData.value!!.show)
    }

    @Test
    fun childrenComeInKeyOrderAndARemovedListenerGetsNothing() {
        val keys = mutableListOf<String>()
        val ref = FirebaseDatabase.getInstance().getReference("AllTemplates/NewTeluguV2")
        ref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Records movie/template key pairs in the order the snapshot's children are
                // delivered.
                snapshot.children.forEach { movie -> movie.children.forEach { keys.add(movie.key + "/" + it.key) } }
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        val removed = object : ValueEventListener {
            // Throwing fails the test if this listener, removed before the looper runs, is ever
            // called.
            override fun onDataChange(snapshot: DataSnapshot) = throw AssertionError("removed before delivery")
            override fun onCancelled(error: DatabaseError) {}
        }
        ref.addValueEventListener(removed)
        ref.removeEventListener(removed)
        shadowOf(Looper.getMainLooper()).idle()

        // Seven templates over three movies, in key order at both levels.
        assertEquals(listOf("movie1/t1", "movie1/t2", "movie2/t3", "movie2/t4", "movie3/t5", "movie3/t6", "movie3/t7"), keys)
    }
}
