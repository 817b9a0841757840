/*
 * Reacts to each navigation change by showing or hiding the header and bottom navigation, choosing
 * the title, and logging a screen view. A destination counts as top level when it or any graph
 * above it has an id in the activity's topLevelDestinationIds. Top-level screens show the
 * container, title, avatar and bottom navigation and get a title for their own id. Every other
 * screen hides all of these. Each change then sends a SCREEN_VIEW event with the destination's
 * label and the class of the current fragment.
 */
package ui.main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.FragmentNavigator
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import com.google.firebase.analytics.FirebaseAnalytics

class ScreenViewListener(
    private val activity: MainActivity,
    private val firebaseAnalytics: FirebaseAnalytics
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A tab is a nested graph that carries the top-level id: its screens are top level.
        val topLevel = destination.hierarchy.any { it.id in activity.topLevelDestinationIds }
        if (topLevel) {
            activity.binding.container.visibility = View.VISIBLE
            // Cleared first so a top-level destination with no branch below shows an empty title
            // instead of the previous one.
            activity.binding.titleText.text = ""
            activity.binding.titleText.visibility = View.VISIBLE
            activity.binding.avatarImage.visibility = View.VISIBLE
            when (destination.id) {
                R.id.videosFragment -> {
                    activity.binding.titleText.text = "Videos"
                }
                R.id.feedsFragment -> {
                    activity.binding.titleText.text = "Feed"
                }
                R.id.searchFragment -> {
                    activity.binding.titleText.text = activity.getString(R.string.app_name)
                }
                // Favourites and bookmarks share one title.
                R.id.favoritesFragment, R.id.bookmarksFragment -> {
                    activity.binding.titleText.text = activity.getString(R.string.favourites)
                }
                R.id.homeFragment -> {
                    activity.binding.titleText.text = activity.getString(R.string.home_menu_title)
                }
            }
        } else {
            // The container is hidden here and shown again on a top level screen.
            activity.binding.container.visibility = View.GONE
            activity.binding.avatarImage.visibility = View.GONE
            activity.binding.titleText.visibility = View.GONE
        }

        activity.binding.bottomNavigation.visibility =
            if (topLevel) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val params = Bundle()
        // Reads the controller's current destination, not the one passed in; the cast requires it
        // to be a fragment destination, otherwise it throws.
        val currentFragment = activity.navController.currentDestination as FragmentNavigator.Destination
        val fragmentClass = currentFragment.className
        // A destination without a label is logged as the text "null".
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.label.toString())
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragmentClass)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
