/*
 * Uses the same App harness to check the movies list, one movie's templates with their details
 * screen and poster dialog, the dialogue feed, and the video list. Each RecyclerView is given a
 * fixed size so that it binds rows. Rows that hold a player are polled until the player reports a
 * positive duration, then rebound with the same URL to show that the old player gets released.
 * Saving tests grant storage and install FakeMediaStore before acting. The video download is
 * checked on the request queued in the shadow DownloadManager.
 */
package com.ellatix.telugumemes.explore

import adapters.MovieAdapter
import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.feed.status.StatusPlayers
import com.google.android.exoplayer2.Player
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.downloads.FakeMediaStore
import com.ellatix.telugumemes.ui.feed.FeedAdapter
import com.ellatix.telugumemes.ui.feed.TemplateFeedFragment
import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment
import com.ellatix.telugumemes.ui.movies.MoviesFragment
import com.ellatix.telugumemes.ui.video.VideoDownloadHandler
import com.ellatix.telugumemes.ui.video.VideoPagerFragment
import model.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import video.VideoPlayers

@RunWith(RobolectricTestRunner::class)
class MoviesFeedVideoTest {
    private val app = App()

    @Test
    fun moviesAreGroupedByNameATapOpensThatMoviesTemplatesWithDetailsAndAPosterDialogThatSavesSharesAndEdits() {
        // The categories destination is MoviesFragment. Its list is looked up under the id
        // loading_progress, as it stands.
        val movies = app.open(R.id.categoriesFragment) as MoviesFragment
        val list = movies.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.loading_progress)!!
        app.waitFor("the movies") { (list.adapter as MovieAdapter).currentList.size == 3 }
        val adapter = list.adapter as MovieAdapter
        // Three movie groups sorted by name, the same order searchMovies("a") gives in
        // ExploreRulesTest.
        assertEquals(listOf("Aakasam", "Bhale Bhale", "Chinnari"), adapter.currentList.map { it.movieName })
        app.waitFor("the rows") { list.findViewHolderForAdapterPosition(1) != null }
        (list.findViewHolderForAdapterPosition(1) as MovieAdapter.ViewHolder).binding.imageView.performClick()
        app.idle()
        val templates = app.current as ExploreMoviesFragment
        app.waitFor("the movie's templates") { templates.binding!!.recyclerView.adapter!!.itemCount == 2 }

        val template = (templates.binding!!.recyclerView.adapter as ui.explore.support.TemplateAdapter).currentList[0]
        templates.loadThumbnail(template, android.widget.ImageView(app.activity).apply { transitionName = "template" })
        app.idle()
        assertEquals(template.downloadLink, (app.current as com.ellatix.telugumemes.ui.template.TemplateDetailsFragment).args.templateUrl)
        // Popping back returns to the movie's templates, so the long-press can be tried on the
        // same fragment and template.
        app.activity.navController.popBackStack()
        app.idle()

        // long-press: the poster dialog saves into Pictures, shares, and opens the editor
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val store = FakeMediaStore.install()
        val image = android.widget.ImageView(app.activity).apply { setImageBitmap(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888)) }
        templates.loadPoster(template, image)
        val dialog = ShadowDialog.getLatestDialog()
        // This dialog's buttons use the btn_save, btn_share and btn_download ids, unlike the ids
        // in the explore grid's poster dialog.
        dialog.findViewById<View>(R.id.btn_save)!!.performClick()
        app.waitFor("saved") { store.rows().size == 1 }
        dialog.findViewById<View>(R.id.btn_share)!!.performClick()
        app.waitFor("the share sheet") { app.shareSheetOpened() }
        dialog.findViewById<View>(R.id.btn_download)!!.performClick()
        app.idle()
        app.assertEditorOpenedWith(template.downloadLink, image.drawable)
    }

    @Test
    fun theToolbarSearchKeepsTheMoviesWhoseNameMatchesAndClosingItShowsAllAgain() {
        val movies = app.open(R.id.categoriesFragment) as MoviesFragment
        val adapter = movies.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.loading_progress)!!.adapter as MovieAdapter
        app.waitFor("the movies") { adapter.currentList.size == 3 }
        val item = app.activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)!!.menu.findItem(R.id.action_search)
        item.expandActionView()
        (item.actionView as androidx.appcompat.widget.SearchView).setQuery("BHALE", false)
        app.waitFor("the match") { adapter.currentList.map { it.movieName } == listOf("Bhale Bhale") }
        item.collapseActionView()
        app.waitFor("all again") { adapter.currentList.size == 3 }
    }

    @Test
    fun theFeedShowsTheTemplatesWithADialogueEachWithAPlayerAndFollowsTheToolbarSearch() {
        val feed = app.open(R.id.quotesFragment) as TemplateFeedFragment
        val list = feed.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feed_list)!!
        app.waitFor("the feed") { (list.adapter as FeedAdapter).currentList.size == 3 }
        val exactly = android.view.View.MeasureSpec.EXACTLY
        // Measuring with EXACTLY at 1080 by 6000 before layout gives every row a real size, so all
        // three feed rows bind and create players.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(6000, exactly))
        list.layout(0, 0, 1080, 6000)
        app.waitFor("the players") { StatusPlayers.players.isNotEmpty() }
        val row = list.findViewHolderForAdapterPosition(0) as FeedAdapter.ViewHolder
        app.waitFor("the row's dialogue opened") { (row.binding.playerControlView.player?.duration ?: 0L) > 0L }
        // Rebinding the same URL and running executePendingBindings at once makes the row swap
        // players. The old player must then be in STATE_IDLE, the state ExoPlayer reports after
        // stop or release.
        val replaced = row.binding.playerControlView.player!!
        row.binding.setUrl(row.binding.url)
        row.binding.executePendingBindings()
        assertEquals("a rebound row releases the player it replaces", Player.STATE_IDLE, replaced.playbackState)

        val adapter = list.adapter as FeedAdapter
        val item = app.activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)!!.menu.findItem(R.id.action_search)
        item.expandActionView()
        (item.actionView as androidx.appcompat.widget.SearchView).setQuery("sita", false)
        // The feed's items are cast to Template to read their id. After "sita" only template 103
        // is left, matching ExploreRulesTest's feed filter.
        app.waitFor("the search") { adapter.currentList.map { (it as com.ellatix.telugumemes.model.Template).id } == listOf(103L) }
        item.collapseActionView()
        app.waitFor("all again") { adapter.currentList.size == 3 }
    }

    /** Storage granted and MediaStore in memory, the feed open: its list and first row, once that row's image is in. */
    private fun feedWithTheFirstRowsImage(): Triple<FakeMediaStore, androidx.recyclerview.widget.RecyclerView, FeedAdapter.ViewHolder> {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val store = FakeMediaStore.install()
        val feed = app.open(R.id.quotesFragment) as TemplateFeedFragment
        val list = feed.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feed_list)!!
        app.waitFor("the feed") { (list.adapter as FeedAdapter).currentList.size == 3 }
        list.layout(0, 0, 1080, 6000)
        // Waits for a BitmapDrawable so the save has pixels to write. The nullable cast covers
        // polls made before row 0 is bound.
        app.waitFor("the first row's image") {
            (list.findViewHolderForAdapterPosition(0) as FeedAdapter.ViewHolder?)?.binding?.photoView?.drawable is BitmapDrawable }
        val row = list.findViewHolderForAdapterPosition(0) as FeedAdapter.ViewHolder
        return Triple(store, list, row)
    }

    @Test
    fun aFeedRowSavesItsImageToPicturesSharesItAndOpensTheEditor() {
        val (store, list, row) = feedWithTheFirstRowsImage()
        // The three buttons read Edit, Save and Share in order. The test then drives Save with the
        // second, Share with the third and Edit with the first.
        assertEquals(listOf("Edit", "Save", "Share"), listOf(row.binding.firstButton, row.binding.secondButton, row.binding.thirdButton).map { it.text.toString() })
        row.binding.secondButton.performClick()
        app.waitFor("saved") { store.rows().size == 1 }
        row.binding.thirdButton.performClick()
        app.waitFor("the share sheet") { app.shareSheetOpened() }
        row.binding.firstButton.performClick()
        app.idle()
        val template = (list.adapter as FeedAdapter).currentList[0] as com.ellatix.telugumemes.model.Template
        app.assertEditorOpenedWith(template.downloadLink, row.binding.photoView.drawable)
    }

    @Test
    fun aFeedRowWithoutItsImageNeitherSavesNorSharesAndItsSaveComesBack() {
        val (store, _, row) = feedWithTheFirstRowsImage()
        // Clearing the drawable leaves the row with nothing to save or share, while the rest of
        // its binding stays as it was.
        row.binding.photoView.setImageDrawable(null)
        row.binding.secondButton.performClick()
        app.waitFor("the save button back") { row.binding.secondButton.visibility == View.VISIBLE }
        row.binding.thirdButton.performClick()
        app.idle()
        assertTrue(store.rows().isEmpty() && !app.shareSheetOpened())
    }

    @Test
    fun theVideoListHasAPlayerARowAndDownloadsThroughDownloadManager() {
        val videos = app.open(R.id.videosFragment) as VideoPagerFragment
        // The video list holds two sample videos. Layout is forced next so that rows and their
        // players are created.
        app.waitFor("the videos") { videos.binding.recyclerView.adapter!!.itemCount == 2 }
        videos.binding.recyclerView.layout(0, 0, 1080, 4000)
        app.waitFor("the players") { VideoPlayers.players.isNotEmpty() }
        val row = videos.binding.recyclerView.findViewHolderForAdapterPosition(0) as com.ellatix.telugumemes.ui.video.VideoListAdapter.ViewHolder
        app.waitFor("the row's video opened") { (row.binding.playerView.player?.duration ?: 0L) > 0L }
        val replaced = row.binding.playerView.player!!
        row.binding.setUrl(row.binding.url)
        row.binding.executePendingBindings()
        assertEquals("a rebound row releases the player it replaces", Player.STATE_IDLE, replaced.playbackState)
        // The row's play button is set up as a download button: its content description reads
        // Download and it shows a drawable.
        assertTrue(row.binding.playButton.contentDescription == "Download" && row.binding.playButton.drawable != null)
        // DownloadManager takes http(s) URLs only (the sample videos are app assets): the handler gets a served one
        VideoDownloadHandler(videos).invoke(VideoItem("https://example.com/v.mp4"))
        val manager = app.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Exactly one request is queued. Its URI must be the one passed in, and its destination
        // must fall under the videos folder inside Pictures.
        assertTrue(shadowOf(manager).requestCount == 1)
        val request = shadowOf(shadowOf(manager).getRequest(0))
        assertEquals("https://example.com/v.mp4", request.uri.toString())
        assertTrue(request.destination.toString(), request.destination.path!!.contains("Pictures/Memes Guru/videos/"))
    }
}
