/*
 * Starts the explore fragment's postponed enter transition on the first pre-draw pass of its
 * RecyclerView, then stops listening.
 */
package app.movies.status;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment;

public final class ExplorePostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExploreMoviesFragment fragment;
    public final RecyclerView recyclerView;

    public ExplorePostponedTransitionListener(RecyclerView recyclerView, ExploreMoviesFragment exploreMoviesFragment) {
        this.recyclerView = recyclerView;
        this.fragment = exploreMoviesFragment;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes this run once, and it must be registered on this same
        // RecyclerView's observer for the removal to match. Returning true lets the frame draw.
        this.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        this.fragment.startPostponedEnterTransition();
        return true;
    }
}
