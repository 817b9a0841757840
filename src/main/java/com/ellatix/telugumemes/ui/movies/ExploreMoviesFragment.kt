/*
 * Shows a movie's templates in a two-column staggered grid, filters them through a fragment-scoped
 * search view model, and opens a template in one of two ways: by navigating to a details screen
 * with a shared-element image, or in a poster dialog with download, save and share buttons. The
 * templates come from the navigation argument and are submitted to an adapter that is rebuilt in
 * every onCreateView. The binding lives from onCreateView until the list detaches from the window
 * after onDestroyView. The flags searchActive and searchPending carry search state across menu
 * recreation and across destruction of the fragment.
 */
package com.ellatix.telugumemes.ui.movies

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Image
import com.ellatix.telugumemes.model.Template
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdsManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import app.databinding.ProgressListBinding
import downloads.ui.DownloadsViewModel
import permissions.PermissionResultCallback
import app.share.sharePost
import utils.changeLog
import utils.sendFeedback
import app.movies.status.ExploreDismissListener
import status.ExploreMoviesFragmentArgs
import app.movies.status.ExplorePostponedTransitionListener
import app.movies.status.ExploreTemplateDownloadClickListener
import app.movies.status.ExploreTemplateSaveClickListener
import app.movies.status.ExploreToTemplateDetailsAction
import ui.explore.support.ExploreViewModel
import ui.explore.support.TemplateAdapter
import ui.explore.support.TemplateImageCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExploreMoviesFragment : Fragment(), NativeAdsManager.Listener, TemplateImageCallback {

    /**
     * Set true on submit or on a non-empty text change, and false on collapse; when true at menu
     * creation, the search view is re-expanded and the stored query is applied again.
     */
    var searchActive = false
    /**
     * Set whenever a query reaches the view model, so onDestroy resets the filtered templates only
     * if something was filtered.
     */
    private var searchPending = false

    /**
     * Non-null from onCreateView until the recycler view detaches after onDestroyView; every
     * binding!! below relies on being inside that window.
     */
    var binding: ProgressListBinding? = null
    val viewModelLazy = activityViewModels<DownloadsViewModel>()
    private val searchViewModel: ExploreViewModel by viewModels()



    private val args: ExploreMoviesFragmentArgs by navArgs()

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; permission results go to PermissionResultCallback with this
     * fragment.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )

    /**
     * Assigned in onCreateView; any adapter call before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var templateAdapter: TemplateAdapter

    override fun loadImage(image: Image, currentImage: ImageView) {
    }

    override fun loadPoster(template: Template, currentImage: ImageView) {
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.layout_loading_poster, null)
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.Many)
        val dialog = dialogBuilder.create()

        val posterView = dialogView.findViewById<ImageView>(R.id.iv_poster) as ImageView
        dialogView.findViewById<MaterialTextView>(R.id.tv_message)!!.apply {
            isVisible = true
            text = template.movieName
        }
        dialog.setView(dialogView)
        dialog.window?.setWindowAnimations(R.style.slideUp)
        dialog.show()

        // The dismiss listener receives this fragment, while the root layout foreground set below
        // stays in place.
        dialog.setOnDismissListener(ExploreDismissListener(this))

        // Foreground drawable is available starting API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Uses binding!!, so the poster dialog can only be opened while the fragment's view
            // exists.
            binding!!.rootLayout.foreground = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.transparent_selectable_item_background)
        }

        // If the grid cell still shows a loading spinner, the dialog gets its own new, started
        // spinner; otherwise the loaded thumbnail drawable is the placeholder until the full
        // poster arrives, so the dialog never starts blank.
        val request = if (currentImage.drawable is CircularProgressDrawable) {
            val posterRequest = Glide.with(this)
                .load(template.downloadLink)
                .fitCenter()
                .dontAnimate()
            // The thumbnail is still loading, so show a fresh spinner while the poster loads
            val progressContext = requireContext()
            val progressDrawable = CircularProgressDrawable(progressContext)
            progressDrawable.strokeWidth = 5f
            progressDrawable.centerRadius = 30f
            progressDrawable.setColorSchemeColors(
                ContextCompat.getColor(progressContext, R.color.colorPrimary),
                ContextCompat.getColor(progressContext, R.color.colorAccent),
                ContextCompat.getColor(progressContext, R.color.spinner_tint)
            )
            // A CircularProgressDrawable does not animate until start() is called.
            progressDrawable.start()
            posterRequest.placeholder(progressDrawable)
        } else {
            Glide.with(this)
                .load(template.downloadLink)
                .fitCenter()
                .dontAnimate()
                .placeholder(currentImage.drawable)
        }

        request.into(posterView)

        // The !! calls require the dialog layout to contain all four ids; a missing one throws at
        // open time.
        val downloadBtn = dialogView.findViewById<ImageButton>(R.id.btn_download)!!
        val btnSave = dialogView.findViewById<ImageButton>(R.id.btn_save)!!
        val btnShare = dialogView.findViewById<ImageButton>(R.id.btn_share)!!
        val loadingIndicator = dialogView.findViewById<CircularProgressIndicator>(R.id.btn_save_progress)!!

        downloadBtn.setOnClickListener(ExploreTemplateDownloadClickListener(currentImage, this, dialog, template))
        // The save listener gets the button and indicator so that showSaveError can bring the
        // button back on failure.
        btnSave.setOnClickListener(ExploreTemplateSaveClickListener(currentImage, this, btnSave, loadingIndicator, template))
        btnShare.setOnClickListener {
            // Runs on lifecycleScope because sharePostFrom is a suspend function; the job is
            // cancelled when the fragment's lifecycle is destroyed.
            lifecycleScope.launch {
                sharePostFrom(currentImage)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Restores the unfiltered template list in the view model once, then clears the flag so a
        // repeated call does nothing.
        if (searchPending) {
            searchViewModel.resetTemplates()
            searchPending = false
        }
    }

    override fun loadThumbnail(template: Template, currentImage: ImageView) {
        val previousDestinationId = findNavController().currentDestination?.id
        // Navigates only while this fragment is the current destination; a second tap after
        // navigation has started would otherwise run the action from a destination that lacks it,
        // and NavController throws IllegalArgumentException.
        if (previousDestinationId == R.id.exploreMoviesFragment) {
            val extras = FragmentNavigatorExtras(
                currentImage to getString(R.string.pair_hero))

            findNavController().navigate(ExploreToTemplateDetailsAction(template.movieName, template, template.downloadLink, template.thumbnail, template.dialogue), extras)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchMenuItem = menu.findItem(R.id.btn_search)
        val searchView = searchMenuItem.actionView as SearchView
        val hint = context?.getString(R.string.search_menemes)
        searchView.queryHint = hint

        // restore search state when back navigation
        if (searchActive){
            searchMenuItem.expandActionView()
            // Clearing focus after expanding keeps the restored search view from taking input
            // focus.
            searchView.clearFocus()
        }

        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                searchActive = false
                // A null or empty stored query means no filter was applied, so nothing is reset or
                // refreshed.
                val query = searchViewModel.searchQueryLiveData.value
                if(query != null && query.isNotEmpty()) {
                    searchViewModel.resetTemplates()
                    // Refreshes and scrolls to the top only after 500 ms; by then the view may be
                    // gone, hence the safe calls on binding.
                    lifecycleScope.launch {
                        delay(500L)
                        templateAdapter.notifyDataSetChanged()
                        binding?.recyclerView?.scrollToPosition(0)
                    }
                }
                return true
            }
        })

        val searchHandler = object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // called when text is submitted
                if(query != null) {
                    searchActive = true
                    searchPending = true
                    // True for any query that has a non-whitespace character; for "  " both sides
                    // are false, so nothing is filtered, yet both flags were already set. Submit
                    // passes the untrimmed query, while text change passes the trimmed one.
                    if(!query.trim().isNullOrBlank() || query.trim().isNotEmpty()){
                        searchViewModel.filterTemplates(query)
                        templateAdapter.notifyDataSetChanged()
                        binding!!.recyclerView.scrollToPosition(0)
                    }
                }
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // called when text is changed
                if(query != null) {
                    // Empty text (as collapse leaves it) does not set it again.
                    if (query.isNotEmpty()) searchActive = true
                    searchPending = true
                    // Filters on every keystroke, including the empty string, and notifies the
                    // whole adapter each time; for "ab " the filter gets "ab".
                    searchViewModel.filterTemplates(query.trim())
                    templateAdapter.notifyDataSetChanged()
                    binding!!.recyclerView.scrollToPosition(0)
                }
                return true
            }
        }

        searchView.setOnQueryTextListener(searchHandler)
        // Submitting the restored query, once the listener is set, applies the filter again.
        if (searchActive) searchView.setQuery(searchViewModel.searchQueryLiveData.value, true)


        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ProgressListBinding.inflate(inflater)
        // Data binding observers follow the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner

        val glideRequestBuilder = Glide.with(this)
        // A new adapter is created with each view, so the list must be submitted again in
        // onViewCreated.
        templateAdapter = TemplateAdapter(glideRequestBuilder, this)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears Glide's in-memory cache each time the view is torn down.
        Glide.get(requireContext()).clearMemory()
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            override fun onViewDetachedFromWindow(view: View) {
                // The binding is released only once the list leaves the window, not here, so uses
                // of binding!! still work until detachment.
                binding!!.recyclerView.adapter = null
                binding = null
            }
        }
        binding!!.recyclerView.addOnAttachStateChangeListener(listener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_changelog -> {
                requireContext().changeLog()
            }
            R.id.menu_feedback -> {
               requireContext().sendFeedback()
            }
            R.id.btn_settings -> {
                val previousDestinationId = findNavController().currentDestination?.id
                // Settings opens only when the current destination is exploreMoviesFragment.
                if (previousDestinationId == R.id.exploreMoviesFragment) {
                    findNavController().navigate(R.id.action_explore_to_settings) }
            }
        }
        // Always returns the superclass result, even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        val rv = binding!!.recyclerView
        rv.adapter = templateAdapter

        // Fixed size lets the list skip requesting a full layout when its item contents change.
        rv.setHasFixedSize(true)
        rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // The enter transition waits until startPostponedEnterTransition is called; the pre-draw
        // listener gets the list and this fragment for that.
        postponeEnterTransition()
        rv.viewTreeObserver.addOnPreDrawListener(ExplorePostponedTransitionListener(rv, this))

        val movie = args.movie
        // A null movie leaves the adapter empty.
        movie?.let {
            templateAdapter.submitList(movie.templates)
        }

        // Data comes from the arguments, so there is no loading phase; the title view shows when
        // the movie is null or has zero templates.
        binding!!.progressBar.isVisible = false
        if (movie?.templates.isNullOrEmpty()) {
            binding!!.titleView.isVisible = true
        } else {
            binding!!.titleView.isVisible =  false
        }
    }


    override fun onAdError(error: AdError) {
    }

    override fun onAdsLoaded() {
        // Skips the updates when the fragment is not attached to an activity.
        activity ?: return
        // Fixed positions: each pair reports a change at one position and an insertion right after
        // it (5/6, 14/15, 21/22), whatever the current list size.
        templateAdapter.notifyItemChanged(5)
        templateAdapter.notifyItemInserted(6)
        templateAdapter.notifyItemChanged(14)
        templateAdapter.notifyItemInserted(15)
        templateAdapter.notifyItemChanged(21)
        templateAdapter.notifyItemInserted(22)
    }

    fun showSaveError(btnSave: ImageButton) {
        btnSave.isVisible = true
        // Animates alpha and scale back to 1 over 300 ms with an overshoot, undoing whatever
        // hidden or shrunken state the save listener left.
        val anim: ViewPropertyAnimator = btnSave.animate()
        anim.alpha(1f).scaleX(1f).scaleY(1f)
            .setInterpolator(OvershootInterpolator()).setDuration(300).start()
        Toast.makeText(
            context, "Failed to save template", Toast.LENGTH_SHORT
        ).show()
    }


    suspend fun sharePostFrom(imageView: ImageView) {
        var bitmap: Bitmap? = null
        val drawable = imageView.drawable
        // A spinner means the image has not loaded yet, so there is nothing to share
        if (drawable !is CircularProgressDrawable) {
            val bitmapDrawable = drawable as? BitmapDrawable
            // Any exception while reading the bitmap is swallowed, leaving bitmap null so no share
            // happens.
            try {
                bitmap = bitmapDrawable?.bitmap
            } catch (e: Exception) {
            }
        }

        if (bitmap != null) {
            sharePost(requireContext(), bitmap)
        }
    }
}
