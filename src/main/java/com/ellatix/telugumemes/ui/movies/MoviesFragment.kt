/*
 * Shows a two-column staggered grid of movies from the shared view model's movie list and opens a
 * movie's page when one is tapped. The search box in the action bar sends each typed or submitted
 * query to the view model and then refreshes the adapter and scrolls to the top. Collapsing the
 * search resets the view model and refreshes the list 500 ms later. The binding is created in
 * onCreateView, used by the observer and the search callbacks, and cleared in onDestroyView, so
 * every later use checks it for null first. The searchActive flag is kept across menu rebuilds so
 * a search in progress is re-expanded.
 */
package com.ellatix.telugumemes.ui.movies

import app.databinding.LoadingBinding
import util.MenuActions
import app.movies.status.MoviesPostponedTransitionListener
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Movie
import ui.explore.support.ExploreViewModel
import adapters.MovieAdapter
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoviesFragment: Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; callbacks that can run outside that
     * window check it before use.
     */
    private var binding: LoadingBinding? = null
    /**
     * Built anew in each onCreateView, then attached to the list in onViewCreated and given data
     * by the movie-list observer.
     */
    private lateinit var movieAdapter: MovieAdapter

    /**
     * Scoped to this fragment, so the search query and movie list last as long as the fragment
     * does, not just its view.
     */
    val viewModel: ExploreViewModel by viewModels()

    /**
     * Built on first use, then reused for every navigation this fragment starts.
     */
    private val navOptionsLazy: NavOptions by lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            .build()
    }
    // State for search
    private var searchActive = false


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() // Ensure no duplicates
        inflater.inflate(R.menu.explore_action_bar, menu)

        val searchItem = menu.findItem(R.id.action_search)
        if (searchItem != null) {
            // Assumes the search item's action view is a SearchView; the cast throws if it is not.
            val actionView = searchItem.actionView as SearchView
            actionView.queryHint = context?.getString(R.string.open_search)

            // This block handles restoring search state and setting listeners
            if (searchActive) {
                // Expands the search and then clears focus, so the restored query shows without
                // the field taking input focus. The listeners are attached only below, so this
                // restore does not pass through them.
                searchItem.expandActionView()
                actionView.clearFocus()
                // Use the LiveData from the ViewModel to get the current query
                actionView.setQuery(viewModel.searchQueryLiveData.value, true)
            }

            searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    // Nothing to do here
                    return true
                }

                // Only a collapse after a non-empty query resets the view model. A collapse with a
                // null or empty query changes nothing but the flag.
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    searchActive = false
                    val query = viewModel.searchQueryLiveData.value
                    // Only reset adapter if search was previously active (had a query)
                    if (query != null && query.isNotEmpty()) {
                        viewModel.resetTemplates()
                        // The coroutine runs in the fragment's lifecycle scope, which can outlive
                        // the view, so the binding and visibility are checked again after the
                        // delay.
                        lifecycleScope.launch {
                            delay(500)
                            movieAdapter.notifyDataSetChanged()
                            if (binding != null && isVisible) { // Scroll if RV is available
                                binding!!.listView?.scrollToPosition(0) // Scroll to top
                            }
                        }
                    }
                    return true
                }
            })

            actionView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // A null query is ignored. A query of only spaces still sets searchActive but
                // triggers no search, and a non-blank query is passed on as typed, untrimmed.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let {
                        searchActive = true
                        if (it.trim().isNotBlank() || it.trim().isNotEmpty()) {
                            viewModel.searchMovies(it)
                            movieAdapter.notifyDataSetChanged() // Update adapter with filtered data
                            if (binding != null && isVisible) { // Scroll if RV is available
                                binding!!.listView?.scrollToPosition(0) // Scroll to top
                            }
                        }
                    }
                    return true // We handled the submit
                }

                // Runs on every edit, so typing "ab" searches "a" and then "ab". Clearing the text
                // still searches with "" but leaves searchActive as it was.
                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let {
                        // Empty text (as collapse leaves it) does not set it again.
                        if (it.isNotEmpty()) searchActive = true
                        viewModel.searchMovies(it.trim()) // Filter as user types
                        movieAdapter.notifyDataSetChanged() // Update adapter with filtered data
                        if (binding != null && isVisible) { // Scroll if RV is available
                            binding!!.listView?.scrollToPosition(0) // Scroll to top
                        }
                    }
                    return true
                }
            })
        }

        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = LoadingBinding.inflate(inflater)
        // The view's lifecycle owner is used, so bindings stop observing when the view is
        // destroyed, not only when the fragment is.
        binding!!.lifecycleOwner = this.viewLifecycleOwner

        val requestManager = Glide.with(this)

        // The click callback gets the tapped movie and its image view; the image view is not used
        // here.
        movieAdapter = MovieAdapter(requestManager) { movie: Movie, currentImage: ImageView ->
            // Navigation logic
            val navController = findNavController()
            val currentDestination = navController.currentDestination

            // Check if we are currently on the expected destination
            if (currentDestination?.id == R.id.moviesFragment) {
                val movieTitle = movie.movieName
                val bundle = android.os.Bundle()
                bundle.putString("title", movieTitle) // Pass title

                // Put the movie as whichever of Parcelable or Serializable it implements
                if (Parcelable::class.java.isAssignableFrom(Movie::class.java)) {
                    bundle.putParcelable("movie", movie as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Movie::class.java)) {
                        throw UnsupportedOperationException(Movie::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.putSerializable("movie", movie as Serializable)
                }

                navController.navigate(
                    R.id.exploreMoviesFragment, // Navigate to the movie's templates
                    bundle,
                    navOptionsLazy,
                    null
                )
            }
        }
        return binding!!.root
    }

    // Handle menu item clicks
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every branch falls through to the superclass, whose result is returned for all items,
        // handled or not.
        when (item.itemId) {
            R.id.favorites_explore_option -> {
                val navController = findNavController()
                val currentDestination = navController.currentDestination
                // The same destination guard as the movie tap stops repeated taps from navigating
                // twice.
                if (currentDestination?.id == R.id.moviesFragment) {
                    navController.navigate(R.id.action_movies_movies_fragment_to_favorites_fragment_favorites_fragment, null, navOptionsLazy, null)
                }
            }
            R.id.donate_explore_option -> {
                val context = requireContext()
                MenuActions.openDonate(context)
            }
            R.id.about_explore_option -> {
                val context = requireContext()
                MenuActions.openAbout(context!!)
            }
        }
        return super.onOptionsItemSelected(item)}

    // --- onViewCreated: Setup UI and Observers ---
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        binding!!.let { binding ->
            val adapter = this.movieAdapter
            // Setup RecyclerView
            binding.listView.let { recyclerView ->
                recyclerView.setAdapter(adapter) // Set the adapter
                recyclerView.setHasFixedSize(true)
                // Uses two spans; 1 is StaggeredGridLayoutManager.VERTICAL, so items scroll
                // vertically in two columns.
                recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, 1)) // Layout manager

                // Stagger/Shared Element Transition Setup
                postponeEnterTransition()
                recyclerView.viewTreeObserver.addOnPreDrawListener(
                    MoviesPostponedTransitionListener(recyclerView, this))
            }

            // Observe ViewModel LiveData
            viewModel.moviesLiveData.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<List<Movie>?> {
                // Any emission hides the progress bar. A null list leaves the adapter and message
                // alone, an empty list shows the message, and a non-empty list hides it.
                override fun onChanged(value: List<Movie>?) {
                    value?.let{movieAdapter.submitList(it)}
                    this@MoviesFragment.binding!!.progressBar.setVisibility(View.GONE)

                    if (value != null) {
                        if (value.isNotEmpty()) {
                            this@MoviesFragment.binding!!.messageText.setVisibility(View.GONE)
                        } else {
                            this@MoviesFragment.binding!!.messageText.setVisibility(View.VISIBLE)
                        }
                    }
                }
            })
        }

    }

    /**
     * Releasing the binding here is what the null checks in the search callbacks and the delayed
     * coroutine rely on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Avoid memory leaks
        binding = null
    }

}
