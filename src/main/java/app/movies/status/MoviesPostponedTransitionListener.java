package app.movies.status;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.ui.movies.MoviesFragment;

public final class MoviesPostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {
    public final MoviesFragment fragment;
    public final RecyclerView recyclerView;

    public MoviesPostponedTransitionListener(RecyclerView recyclerView, MoviesFragment moviesFragment) {
        this.recyclerView = recyclerView;
        this.fragment = moviesFragment;
    }

    @Override
    public final boolean onPreDraw() {
        this.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        this.fragment.startPostponedEnterTransition();
        return true;
    }
}
