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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ellatix.telugumemes.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import app.databinding.RecyclerProgressBinding
import downloads.ui.DownloadsViewModel
import listener.ItemScrollListener
import status.TemplateFeedStatus
import util.StorageUtils
import viewmodel.TemplateFeedViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shows the template feed with search.
 */
class TemplateFeedFragment : Fragment() {
    private val feedViewModel by activityViewModels<TemplateFeedViewModel>()

    private val itemViewModel: DownloadsViewModel by activityViewModels()
    private lateinit var feedAdapter: FeedAdapter
    private var binding: RecyclerProgressBinding? = null
    private var searchActive : Boolean = false
    private var searchPending : Boolean = false
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
        }

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = RecyclerProgressBinding.inflate(inflater)
        // Hold the enter transition until the list is about to draw.
        postponeEnterTransition()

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
                        // The listener removes itself on the first pre-draw, so the postponed
                        // transition starts exactly once; returning true lets that first frame
                        // draw.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        startPostponedEnterTransition()
                        return true
                    }
                },
            )


            h(object : ItemScrollListener() {
                override fun onItemReleased(position: Int) {
                }

                override fun onItemSelected(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        // Only an inactive status is switched on; selecting the already active
                        // position changes nothing.
                        if (TemplateFeedStatus.statuses[position]?.l() == false) {
                            // Stop the item that is currently active before activating the new one.
                            if (TemplateFeedStatus.current?.second?.l() == true) {
                                TemplateFeedStatus.current?.second?.x(false)
                            }
                            TemplateFeedStatus.statuses[position]?.x(true)
                            // The non-null assertion holds because the check above returned false
                            // only for a present entry.
                            TemplateFeedStatus.current = Pair(
                                position,
                                TemplateFeedStatus.statuses[position]!!)
                        }
                    }

                }
            })
        }

        // Submit data to the view adapter.
        // The ListAdapter will differentiate between the current and previous list of items.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            feedViewModel.templates.collectLatest { pagingData ->
                feedAdapter.submitList(pagingData)
                // An empty list hides the spinner and shows the text view instead, so a finished
                // load never leaves the spinner running.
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
        // Clearing first keeps items from the hosting activity from being duplicated when the menu
        // is rebuilt.
        menu.clear()
        inflater.inflate(R.menu.template_feed_menu, menu)

        menu.findItem(R.id.favorites).isVisible = false
        menu.findItem(R.id.recent_downloads).isVisible = false
        menu.findItem(R.id.downloads).isVisible = false

        val sv: SearchView

        // Without a search item no listeners are installed and the default menu handling runs.
        val searchItem = menu.findItem(R.id.action_search) ?: return super.onCreateOptionsMenu(
            menu,
            inflater
        )

        sv = searchItem.actionView as SearchView
        sv.queryHint = context?.getString(R.string.Search_ph)

        // The menu can be rebuilt while a search is open; this restores the expanded view and the
        // last query so the filter is not lost.
        if(searchActive){
            searchItem.expandActionView()
            sv.clearFocus()
            sv.setQuery(feedViewModel.searchQuery.d(),true)
        }


        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                searchActive = false
                // The filter is cleared only when a query was entered, so collapsing an empty
                // search leaves the list untouched.
                if (feedViewModel.searchQuery.d()?.isNotEmpty() == true) {
                    feedViewModel.clearFilter()
                    lifecycleScope.launch {
                        // The scroll waits briefly so the cleared list can be submitted before it
                        // jumps to the first item.
                        delay(150)
                        delayScrollToTop()
                    }
                }
                return true
            }
        })

        sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun b(s: String?) {
                if (s != null) {
                    searchActive = true
                    searchPending = true
                    feedViewModel.let {
                        // This path trims the query before filtering and storing it; the other
                        // listener passes the text unchanged.
                        it.applyFilter(s.trim())
                        it.searchQuery.i(s.trim())
                        feedAdapter.k()
                        // The listener can fire after the view is destroyed, so the scroll runs
                        // only while the binding exists and the fragment is visible.
                        if(binding != null){
                            if(isVisible)
                                binding!!.recyclerView.e0(0)
                        }
                    }
                }
            }

            override fun a(s: String?) {
                if (s != null) {
                    searchActive = true
                    searchPending = true
                    // Blank input does not change the filter, though it still marks the search as
                    // active and pending.
                    if(s.trim().isNotBlank() || s.trim().isNotEmpty())
                    feedViewModel.let{
                        it.applyFilter(s)
                        it.searchQuery.i(s)
                        feedAdapter.k()
                        if(binding != null){
                            if(isVisible)
                                binding!!.recyclerView.e0(0)
                        }
                    }
                }
            }

        })
        super.onCreateOptionsMenu(menu, inflater)
    }


    private fun onInteractionHandler(item: FeedEvent) {
        when (item) {
            // Launched in the fragment scope but bound to the view lifecycle, so collection pauses
            // below STARTED and stops with the view.
            FeedEvent.ObserveStatus -> lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    feedViewModel.statusFlow.collect { status ->
                        when(status)
                        {
                            OperationStatus.NONE -> {

                            }

                            OperationStatus.FETCH_AND_SHOW_NEXT -> {
                                feedViewModel.showNextForDeletion()
                                feedViewModel.fetchAndUpdateRandomItem()
                                // Every handled status is reset afterwards so the same value is
                                // not acted on again when collection resumes.
                                feedViewModel.resetStatus()
                            }

                            OperationStatus.FETCH_ONLY ->   {
                                feedViewModel.fetchRandomItem()
                                feedViewModel.resetStatus()
                            }

                            OperationStatus.SHOW_NEXT_ONLY -> {
                                feedViewModel.showNextForDeletion()
                                feedViewModel.resetStatus()
                            }

                            OperationStatus.SHOW_PREVIOUS_ONLY -> {
                                feedViewModel.showPrevImageForDeletion()
                                feedViewModel.resetStatus()
                            }

                            OperationStatus.SHOW_PREVIOUS_AND_FETCH -> {
                                feedViewModel.showPrevImageForDeletion()
                                feedViewModel.fetchAndUpdateRandomItem()
                                feedViewModel.resetStatus()
                            }

                            // Each ERROR status launches another collector of the error flow, so
                            // repeated errors add further collectors.
                            OperationStatus.ERROR -> {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                        itemViewModel.errorEventFlow.collect { status ->

                                            if(status != null)
                                                Toast.makeText(context, status as String?, Toast.LENGTH_SHORT).show()
                                            else
                                                Toast.makeText(context, null, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }


           FeedEvent.RequestPermissions ->
                permissionLauncher.launch(
                    StorageUtils.permissions
                )


     FeedEvent.DelayedUpdate -> {
         // The delay only runs when the fragment is attached and visible.
         if (!isDetached && isVisible) {
             lifecycleScope.launch {
                 delay(500)
             }
         }

         }
         is FeedEvent.Open->
                try {
            StorageUtils.open(item.value)
        } catch (e: Exception) {
            // Failures while opening an item are recorded in Crashlytics rather than shown to the
            // user.
            Firebase.crashlytics.recordException(e)
            }
        else -> {}
        }

    }








    /**
     * Scrolls the list back to the first item while the fragment is visible.
     */
    private fun delayScrollToTop() {
        if (binding != null && isVisible) {
            binding!!.recyclerView.e0(0)
        }
    }

    /**
     * Every status is told to pause when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        TemplateFeedStatus.statuses.values.forEach {
            it?.d()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // A filter applied by search is cleared when the fragment is destroyed, so the shared view
        // model does not keep a stale filter.
        if(searchPending)
        {
            feedViewModel.clearFilter()
            searchPending = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TemplateFeedStatus.statuses.values.forEach {

            // Every stored status is expected to be non-null here; a null entry will throw.
            it!!.a()
        }

        // The binding is released only after the list detaches from the window, not here, so the
        // detach callback below can still reach the list and clear its adapter.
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
                // Cleared last because the lines above still dereference the binding; any later
                // access through binding!! will throw.
                binding = null

            }
        })
    }

}
