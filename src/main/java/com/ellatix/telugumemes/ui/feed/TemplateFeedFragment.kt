/*
 * Shows a list of feed templates from an activity-scoped view model and lets the user filter it
 * through a search action in the options menu. The template flow is collected while the view is
 * started, submitted to FeedAdapter, and used to switch the progress bar and empty text. A scroll
 * listener moves playback among the players that StatusPlayers keeps by adapter position. The
 * searchActive and searchPending flags record search state so that a rebuilt menu reopens the
 * search and the filter is cleared when the fragment is destroyed. Players are paused in onPause
 * and released in onDestroyView, and the binding is dropped only once the list detaches from the
 * window.
 */
package com.ellatix.telugumemes.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ellatix.telugumemes.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.databinding.RecyclerProgressBinding
import downloads.ui.DownloadsViewModel
import app.feed.status.StatusPlayers
import app.feed.status.TemplateFeedStatusCollector
import app.feed.status.TemplateFeedStatusDelay
import listener.ItemScrollListener
import mediafiles.handleTemplateDownload
import ui.explore.support.ExploreViewModel
import util.StoragePermissions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shows the template feed with search.
 */
class TemplateFeedFragment : Fragment() {
    /**
     * Scoped to the activity, so the filter and search query set here outlive this fragment
     * instance as long as the activity lives.
     */
    private val feedViewModel by activityViewModels<ExploreViewModel>()

    val itemViewModel: DownloadsViewModel by activityViewModels()
    private lateinit var feedAdapter: FeedAdapter
    private var binding: RecyclerProgressBinding? = null
    /**
     * Set by any query text event and cleared when the search collapses. The menu code reads it to
     * reopen the search with the stored query when the menu is rebuilt.
     */
    private var searchActive : Boolean = false
    /**
     * Unlike searchActive, collapsing does not clear this. It tells onDestroy that a filter may
     * still be applied on the shared view model.
     */
    private var searchPending : Boolean = false
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. The result is ignored.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
        }

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Stays non-null until the recycler view detaches after onDestroyView. Every binding!!
        // below depends on that.
        binding = RecyclerProgressBinding.inflate(inflater)
        // Hold the enter transition until the list is about to draw.
        postponeEnterTransition()

        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)

        // Create the Glide image loader to use in the item view holder.
        val itemLoader = Glide.with(this)

        feedAdapter = FeedAdapter(
            itemLoader,
            this::onInteractionHandler,

        )


        val recyclerView = binding!!.recyclerView
        recyclerView.apply {
            adapter = feedAdapter
            setHasFixedSize(true)
            viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removing the listener first means the postponed transition is started
                        // only once. Returning true lets this frame draw.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        startPostponedEnterTransition()
                        return true
                    }
                },
            )


            addOnScrollListener(object : ItemScrollListener() {
                override fun onItemReleased(position: Int) {
                }

                override fun onItemSelected(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        // Acts only when a player exists at this position and is idle. A missing
                        // entry makes the comparison false, so nothing changes. Example: if
                        // current is (2, p2) and p2 is playing, selecting 3 with p3 idle stops p2,
                        // starts p3 and sets current to (3, p3).
                        if (StatusPlayers.players[position]?.isPlaying == false) {
                            // Stop the item that is currently active before activating the new one.
                            if (StatusPlayers.current?.second?.isPlaying == true) {
                                StatusPlayers.current?.second?.playWhenReady = false
                            }
                            StatusPlayers.players[position]?.playWhenReady = true
                            StatusPlayers.current = Pair(
                                position,
                                StatusPlayers.players[position]!!)
                        }
                    }

                }
            })
        }

        // Submit data to the view adapter.
        // The ListAdapter will differentiate between the current and previous list of items.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an older list when a newer one arrives.
            // launchWhenStarted suspends collection while the view is below STARTED.
            feedViewModel.feedTemplates.collectLatest { pagingData ->
                feedAdapter.submitList(pagingData)
                // After the first emission the progress bar is hidden either way. The text view is
                // shown only for an empty list.
                if (pagingData.isNotEmpty()) {
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.textView.visibility = View.GONE
                } else {
                    binding!!.textView.visibility = View.VISIBLE
                    binding!!.progressBar.visibility = View.GONE
                }
            }
        }
        return binding!!.root

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items from piling up when the menu is inflated again.
        menu.clear()
        inflater.inflate(R.menu.template_feed_menu, menu)

        menu.findItem(R.id.favorites).isVisible = false
        menu.findItem(R.id.recent_downloads).isVisible = false
        menu.findItem(R.id.downloads).isVisible = false

        val sv: SearchView

        // If the search item is absent, only the superclass runs and all search wiring is skipped.
        val searchItem = menu.findItem(R.id.action_search) ?: return super.onCreateOptionsMenu(
            menu,
            inflater
        )

        sv = searchItem.actionView as SearchView
        sv.queryHint = context?.getString(R.string.Search_ph)

        // Rebuilds the expanded search state from the query stored in the view model, without
        // keyboard focus.
        if(searchActive){
            searchItem.expandActionView()
            sv.clearFocus()
            sv.setQuery(feedViewModel.searchQueryLiveData.value,true)
        }


        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                searchActive = false
                // An empty query leaves the list untouched. Otherwise the filter is cleared and a
                // scroll to the top follows 150 ms later. That scroll runs in the fragment's
                // scope, so delayScrollToTop checks the view again when it fires.
                if (feedViewModel.searchQueryLiveData.value?.isNotEmpty() == true) {
                    feedViewModel.clearFilter()
                    lifecycleScope.launch {
                        delay(150)
                        delayScrollToTop()
                    }
                }
                return true
            }
        })

        sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every change applies the trimmed text, including an empty string. For example, " dog
            // " becomes "dog" in both the filter and the live data.
            override fun onQueryTextChange(s: String?): Boolean {
                if (s != null) {
                    searchActive = true
                    searchPending = true
                    feedViewModel.let {
                        it.applyFilter(s.trim())
                        it.searchQueryLiveData.value = s.trim()
                        // Rebinds every row, then jumps to the top, but only while a view exists
                        // and the fragment is visible.
                        feedAdapter.notifyDataSetChanged()
                        if(binding != null){
                            if(isVisible)
                                binding!!.recyclerView.scrollToPosition(0)
                        }
                    }
                }
                return true
            }

            override fun onQueryTextSubmit(s: String?): Boolean {
                if (s != null) {
                    searchActive = true
                    searchPending = true
                    // A trimmed string that is not blank is also not empty, so only non-blank
                    // input gets past this check. Example: "   " still sets both flags but leaves
                    // the filter unchanged. Unlike onQueryTextChange, the untrimmed text is passed
                    // on.
                    if(s.trim().isNotBlank() || s.trim().isNotEmpty())
                    feedViewModel.let{
                        it.applyFilter(s)
                        it.searchQueryLiveData.value = s
                        feedAdapter.notifyDataSetChanged()
                        if(binding != null){
                            if(isVisible)
                                binding!!.recyclerView.scrollToPosition(0)
                        }
                    }
                }
                return true
            }

        })
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * Receives the FeedAdapter's row events and maps each one to work in the fragment's lifecycle
     * scope, the permission launcher, or the download handler.
     */
    private fun onInteractionHandler(item: FeedEvent) {
        when (item) {
            // A row's image was saved: the downloads list is reloaded.
            is FeedEvent.EmptyEvent -> lifecycleScope.launch {
                TemplateFeedStatusCollector(this@TemplateFeedFragment).updateStatus()
            }

            is FeedEvent.RequestPermissions ->
                permissionLauncher.launch(
                    StoragePermissions.PERMISSIONS
                )

            // The interstitial runs only when the fragment is attached and visible.
            is FeedEvent.DefaultEvent -> {
                if (!isDetached && isVisible) {
                    lifecycleScope.launch {
                        TemplateFeedStatusDelay(this@TemplateFeedFragment).updateStatus()
                    }
                }
            }

            is FeedEvent.UpdateDownloadCount ->
                try {
                    // A failure here is recorded in Crashlytics, and the event is then dropped.
                    handleTemplateDownload(item.item)
                } catch (e: Exception) {
                    // Failures while recording the save are recorded in Crashlytics rather than
                    // shown to the user.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            else -> {}
        }

    }

    /**
     * Scrolls the list back to the first item while the fragment is visible.
     */
    private fun delayScrollToTop() {
        // It can run after a delay, when the view may be gone, so it rechecks both conditions
        // here.
        if (binding != null && isVisible) {
            binding!!.recyclerView.scrollToPosition(0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses every registered player when the fragment leaves the foreground.
        StatusPlayers.players.values.forEach {
            it.pause()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Since the view model outlives this fragment, an applied filter would otherwise carry
        // over to the next screen that uses it.
        if(searchPending)
        {
            feedViewModel.clearFilter()
            searchPending = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the players but leaves their entries in StatusPlayers.players.
        StatusPlayers.players.values.forEach {
            it.release()
        }

        // Cleanup is deferred until the list leaves the window. Then the adapter is detached,
        // Glide's memory cache is cleared and binding becomes null, after which any binding!!
        // access would throw.
        binding!!.recyclerView.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // View is detached from the window, release the list and cached images.

                binding!!.recyclerView.apply {
                    adapter = null
                }

                Glide.get(requireContext()).clearMemory()
                binding = null

            }
        })
    }

}
