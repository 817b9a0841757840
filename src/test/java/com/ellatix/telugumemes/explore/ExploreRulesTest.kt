/*
 * Checks ExploreViewModel's search, movie grouping and feed rules against the sample database,
 * reading results straight from its LiveData and feed values. A new view model is built for each
 * test instance, and the main looper is drained once so its first load has landed before any
 * assertion. The feed test drains the looper again after each filter change, because the feed
 * value only follows once queued main-thread work runs.
 */
package com.ellatix.telugumemes.explore

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.explore.support.ExploreViewModel

/** The rules the explore, movies and feed screens rest on (sample database). */
@RunWith(RobolectricTestRunner::class)
class ExploreRulesTest {
    /**
     * Idling straight after construction runs whatever was queued on the main looper, so
     * templatesLiveData holds a list before ids() dereferences it with !!.
     */
    private val viewModel = ExploreViewModel().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun ids() = viewModel.templatesLiveData.value!!.map { it.id }

    @Test
    fun searchMatchesActorMovieOrTagIgnoringCaseAndResetBringsAllBack() {
        // The query is upper case and still matches, so the match ignores case. The two hits keep
        // the newest-first order, 104 before 103.
        viewModel.filterTemplates("SITA")
        assertEquals("actor", listOf(104L, 103L), ids())
        viewModel.filterTemplates("comedy")
        assertEquals("tag", 6, ids().size)
        viewModel.filterTemplates("aakasam")
        assertEquals("movie", listOf(102L, 101L), ids())
        viewModel.resetTemplates()
        assertEquals(listOf(106L, 105L, 104L, 103L, 102L, 101L), ids())
        assertEquals("", viewModel.searchQueryLiveData.value)
    }

    @Test
    fun movieSearchKeepsTheMatchingGroupsSortedByName() {
        viewModel.searchMovies("a")
        assertEquals(listOf("Aakasam", "Bhale Bhale", "Chinnari"), viewModel.moviesLiveData.value!!.map { it.movieName })
        viewModel.searchMovies("bhale")
        val movie = viewModel.moviesLiveData.value!!.single()
        assertEquals(listOf(104L, 103L), movie.templates.map { it.id })
    }

    @Test
    fun theFeedHoldsOnlyTemplatesWithADialogueNewestFirstAndFollowsItsSearch() {
        assertEquals(listOf(105L, 103L, 101L), viewModel.feedTemplates.value.map { it.id })
        viewModel.applyFilter("sita")
        // Without this idle the feed would still show the three earlier rows, since the filtered
        // value only arrives through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(103L), viewModel.feedTemplates.value.map { it.id })
        viewModel.clearFilter()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(105L, 103L, 101L), viewModel.feedTemplates.value.map { it.id })
    }
}
