/*
 * Shows a two-column staggered grid of meme templates from an activity-scoped view model. The
 * options menu holds a search box, and the adapter calls back into loadThumbnail and loadPoster to
 * open the detail screen or a poster dialog for saving, downloading or sharing. Templates and
 * server alerts arrive through LiveData observers attached in onViewCreated. Search text goes to
 * the view model's filter, and the adapter is then fully refreshed. The connectivity observer is
 * registered in onStart and unregistered in onStop and onDestroyView; searchActive and
 * clearPending carry search state across menu rebuilds and up to onDestroy.
 */
package com.ellatix.telugumemes.ui.explore

import utils.rateApp
import utils.shareApp
import ui.explore.support.AlertObserver
import ui.explore.support.DownloadClickListener
import ui.explore.support.ExploreDismissListener
import ui.explore.support.ExploreTemplatesObserver
import ui.explore.support.ExploreViewModel
import ui.explore.support.PreDrawListener
import ui.explore.support.SaveClickListener
import ui.explore.support.ShareClickListener
import ui.explore.support.TemplateAdapter
import ui.explore.support.TemplateImageCallback
import ui.explore.support.TemplateDetailsArgs
import permissions.PermissionResultCallback
import app.share.sharePost
import app.databinding.ProgressListBinding
import downloads.ui.DownloadsViewModel
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ConnectivityObserver
import connectivity.LegacyConnectivityObserver
import connectivity.NetworkConnectivityObserver

/**
 * The adapter receives this fragment as its TemplateImageCallback in onCreateView, so taps on grid
 * images come back here.
 */
class ExploreFragment : Fragment(), NativeAdsManager.Listener, ConnectivityObserver.Listener, TemplateImageCallback {

    /**
     * Created in onCreateView, so reading it earlier throws; the connected branch of onStateChange
     * checks isInitialized for this reason.
     */
    lateinit var templateAdapter: TemplateAdapter
    /**
     * Registered at construction, because the activity result API requires registration before the
     * fragment is created; results go to PermissionResultCallback along with this fragment.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))
    /**
     * Set by every non-null search text change or submit. onDestroy resets the view model's
     * templates only while it is true, so a filtered list is not left in the activity-scoped view
     * model.
     */
    private var clearPending = false
    /**
     * Tells onCreateOptionsMenu to re-expand the search view and restore the query when the menu
     * is rebuilt; it is cleared when the search view collapses.
     */
    private var searchActive = false
    private val exploreViewModel by activityViewModels<ExploreViewModel>()
    /**
     * Holds the Lazy delegate itself, not the view model, so callers must read .value.
     */
    val downloadsViewModel = activityViewModels<DownloadsViewModel>()
    /** The server alert on screen, if any. */
    var alertDialog: MaterialDialog? = null
    private var _binding: ProgressListBinding? = null
    /**
     * Built on first access, which needs an attached context. API 24 and above gets
     * NetworkConnectivityObserver; older versions get the legacy observer, which also takes the
     * context.
     */
    private val connectivityObserver: ConnectivityObserver by lazy {
        val context = requireContext()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 24)
            NetworkConnectivityObserver(connectivityManager)
        else
            LegacyConnectivityObserver(context, connectivityManager)
    }

    // This property is only valid between onCreateView and onDestroyView.
    val binding get() = _binding!!

    override fun onAdsLoaded() {
        // Ads can finish loading after the fragment has left its activity, and the adapter is not
        // touched then.
        if (activity == null)
            return
        // Update the adapter rows at each ad slot and the row after it
        listOf(5,14,21).forEach {
            templateAdapter.notifyItemChanged(it)
            templateAdapter.notifyItemInserted(it+1)
        }
    }

    override fun onAdError(p0: AdError) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from an earlier inflation from appearing twice.
        menu.clear()
        inflater.inflate(R.menu.explore_menu, menu)
        val search = menu.findItem(R.id.menu_search)
        search?.let {
            (search.actionView as SearchView).apply {
                queryHint = this@ExploreFragment.context?.getString(R.string.search_hint)
                // Without this, a rebuilt menu would show a collapsed search while the list stays
                // filtered. The stored query is replayed with submit set to true, which runs
                // onQueryTextSubmit.
                if (searchActive) {
                    search.expandActionView()
                    clearFocus()
                    val value = exploreViewModel.searchQueryLiveData.value
                    setQuery(value, true)
                }
                search.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        return true
                    }
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        searchActive = false
                        val value = exploreViewModel.searchQueryLiveData.value
                        // Only a non-empty query means the list was filtered, so a null or empty
                        // query skips the reset.
                        if (value?.isNotEmpty() == true) {
                            exploreViewModel.resetTemplates()
                            // The redraw and the scroll to the top run half a second after
                            // resetTemplates is called.
                            lifecycleScope.launch {
                                delay(500)
                                templateAdapter.notifyDataSetChanged()
                                binding.recyclerView.scrollToPosition(0)
                            }
                        }
                        return true
                    }
                })
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(p0: String?): Boolean {
                        // Null text is ignored. Every other change, including an empty string,
                        // re-filters with the trimmed text.
                        p0?.let {
                            searchActive = true
                            clearPending = true
                            exploreViewModel.filterTemplates(p0.trim())
                            templateAdapter.notifyDataSetChanged()
                            // Query callbacks can fire after the view is gone, so binding is read
                            // only while its backing field is set and the fragment is visible.
                            if (_binding != null && this@ExploreFragment.isVisible)
                                binding.recyclerView.scrollToPosition(0)
                        }
                        return true
                    }

                    override fun onQueryTextSubmit(p0: String?): Boolean {
                        p0?.let {
                            searchActive = true
                            clearPending = true
                            // Empty or whitespace-only text is not filtered on submit, though both
                            // flags are still set.
                            if (p0.trim().isNotBlank() || p0.trim().isNotEmpty()) {
                                exploreViewModel.filterTemplates(p0)
                                templateAdapter.notifyDataSetChanged()
                                if (_binding != null && this@ExploreFragment.isVisible)
                                    binding.recyclerView.scrollToPosition(0)
                            }
                        }
                        return true
                    }
                })
            }

        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each handled item runs its action, and the result still comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_rate -> {
                requireContext().rateApp()
            }
            R.id.menu_share -> {
                requireContext().shareApp()
            }
            R.id.menu_bokkmarked -> {
                // Navigation happens only while this screen is the current destination, so a
                // repeated tap from another screen does not use this action.
                if (findNavController().currentDestination?.id == R.id.exploreFragment) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_bookmarksFragment))
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent. The lifecycle owner is the view lifecycle, so data-bound
        // views stop updating along with the view.
        _binding = ProgressListBinding.inflate(inflater, null).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        // A new adapter is made for each view, and it loads images through Glide tied to this
        // fragment.
        templateAdapter = TemplateAdapter(Glide.with(this), this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.recyclerView.apply {
            adapter = templateAdapter
            setHasFixedSize(true)
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // This holds the enter transition until startPostponedEnterTransition is called;
            // PreDrawListener receives both the list and this fragment.
            postponeEnterTransition()
            viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, this@ExploreFragment))
        }
        // Both observers are tied to the view lifecycle, so they are dropped with the view and
        // added again when a new view is created.
        exploreViewModel.alertLiveData.observe(
            viewLifecycleOwner,
            AlertObserver(this)
        )
        exploreViewModel.templatesLiveData.observe(viewLifecycleOwner, ExploreTemplatesObserver(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Also unregistered in onStop; this call covers the view being destroyed.
        connectivityObserver.unregister(this)
        // Clears Glide's in-memory image cache for the application.
        Glide.get(requireContext()).clearMemory()
        // Release the adapter and the binding once the list leaves the window
        binding.recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    binding.recyclerView.adapter = null
                    _binding = null
                }
            })
    }

    override fun onStart() {
        super.onStart()
        connectivityObserver.register(this)
    }

    override fun onStop() {
        super.onStop()
        connectivityObserver.unregister(this)
    }

    override fun onStateChange(state: ConnectivityObserver.State) {
        // Only a Changed state with connected set to true counts as online; any other state takes
        // the offline branch.
        if (state is ConnectivityObserver.State.Changed && state.connected) {
            lifecycleScope.launch {
                binding.titleView.isVisible = false
                // The reload runs only when the list is empty. Removing the listener before adding
                // it keeps it attached just once.
                if (::templateAdapter.isInitialized && templateAdapter.currentList?.isEmpty() == true) {
                    binding.progressBar.isVisible = true
                    exploreViewModel.templatesRef?.apply {
                        removeEventListener(exploreViewModel.templatesListener)
                        addValueEventListener(exploreViewModel.templatesListener)
                    }
                }
            }
        }else{
            // Offline with an empty list: the title replaces the progress bar only if the list is
            // still empty 3 seconds later, so a late load is not covered by it. The wait ends with
            // the view.
            viewLifecycleOwner.lifecycleScope.launch{
                if (templateAdapter.currentList?.isEmpty() == true) {
                    delay(3000)
                    if (templateAdapter.currentList.isEmpty()) {
                        binding.progressBar.isVisible = false
                        binding.titleView.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Nothing happens here; this screen handles taps only through loadThumbnail and loadPoster.
     */
    override fun loadImage(image: Image, currentImage: ImageView) {}

    override fun loadThumbnail(template: Template, currentImage: ImageView) {
        // Navigation happens only while this screen is current, so a second tap during a
        // transition does not navigate twice.
        if (findNavController().currentDestination?.id == R.id.exploreFragment) {
            val transitionName = resources.getString(R.string.media_image)
            // The tapped thumbnail becomes the shared element, named by the media_image string.
            val extras = FragmentNavigatorExtras(currentImage to transitionName)
            findNavController().navigate(
                TemplateDetailsArgs(
                    template.movieName,
                    template, template.downloadLink, template.thumbnail,
                    template.dialogue
                ), extras
            )
        }
    }

    override fun loadPoster(template: Template, currentImage: ImageView) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null)
        val posterDialog = MaterialAlertDialogBuilder(requireContext(), R.style.posterDialog).create()
        val poster = dialogView.findViewById<ImageView>(R.id.dialogImage)!!
        val title = dialogView.findViewById<MaterialTextView>(R.id.dialogTitle)!!
        title.isVisible = true
        title.text = template.movieName
        posterDialog.setView(dialogView)
        posterDialog.window?.setWindowAnimations(R.style.dialog_anim)
        posterDialog.show()
        posterDialog.setOnDismissListener(ExploreDismissListener(this))
        // View.setForeground exists only on API 23 and above, so older versions show the dialog
        // without the rounded foreground.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.rootLayout.foreground = ContextCompat.getDrawable(requireContext(),R.drawable.rounded_background)
        }
        // A thumbnail that is still loading holds a spinner, so the dialog gets a new spinner of
        // its own as its placeholder. Otherwise the loaded thumbnail stays visible as the
        // placeholder while the full image at downloadLink loads.
        var requester = if (currentImage.drawable is CircularProgressDrawable) {
            val context = requireContext()
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5.0f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setColorSchemeColors(
                ContextCompat.getColor(context, 2131099814),
                ContextCompat.getColor(context, 2131099808),
                ContextCompat.getColor(context, 2131100519)
            )
            circularProgressDrawable.start()
            Glide.with(this).load(template.downloadLink).centerCrop()
                .dontAnimate()
                .placeholder(circularProgressDrawable)
        } else {
            Glide.with(this).load(template.downloadLink).centerCrop()
                .dontAnimate()
                .placeholder(currentImage.drawable)
        }
        requester.into(poster)
        val saveButton = dialogView.findViewById<ImageButton>(R.id.saveButton)!!
        val downloadButton = dialogView.findViewById<ImageButton>(R.id.downloadButton)!!
        val shareButton = dialogView.findViewById<ImageButton>(R.id.shareButton)!!
        val progressBar = dialogView.findViewById<CircularProgressIndicator>(R.id.save_progress_bar)!!
        // Each handler is given the grid's thumbnail view, not the poster view inside the dialog.
        downloadButton.setOnClickListener(DownloadClickListener(currentImage, this, posterDialog, template))
        saveButton.setOnClickListener(SaveClickListener(currentImage, this, saveButton,progressBar,template))
        shareButton.setOnClickListener(ShareClickListener(currentImage,this))
    }

    /**
     * Shares only a bitmap that has already loaded. A spinner, or any drawable that is not a
     * BitmapDrawable, leaves bitmap null, and nothing is shared.
     */
    suspend fun shareImage(image: ImageView) {
        var bitmap : Bitmap? = null
        val drawable = image.drawable
        if (drawable !is CircularProgressDrawable) {
            val bitmapDrawable = drawable as? BitmapDrawable
            try {
                bitmap = bitmapDrawable?.bitmap
            } catch (e: Exception) {
                // Leave the bitmap unset so nothing is shared
            }
        }
        if (bitmap != null) {
            sharePost(requireContext(), bitmap)
        }
    }

    /**
     * Brings the save button back to full size and opacity with a 300 ms overshoot animation, then
     * shows a toast.
     */
    fun showSaveError(saveButton : ImageButton){
        saveButton.isVisible = true
        saveButton.animate().setInterpolator(OvershootInterpolator())
            .setDuration(300)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .start()
        Toast.makeText(context, "Failed to save template", Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view, so a filter survives while
     * only the view is recreated. At that point a pending search filter is cleared from the shared
     * view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (clearPending) {
            exploreViewModel.resetTemplates()
            clearPending = false
        }
    }

}
