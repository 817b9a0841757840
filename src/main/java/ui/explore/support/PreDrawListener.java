/*
 * One-shot pre-draw hook that resumes the fragment's postponed enter transition once the
 * RecyclerView is about to draw.
 */
package ui.explore.support;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.ui.explore.ExploreFragment;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final RecyclerView recyclerView;
  public final ExploreFragment fragment;

  public PreDrawListener(RecyclerView recyclerView, ExploreFragment fragment) {
    this.recyclerView = recyclerView;
    this.fragment = fragment;
  }

  @Override
  public boolean onPreDraw() {
    // Removing itself first keeps later frames from calling startPostponedEnterTransition again;
    // returning true lets this frame draw.
    this.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
    this.fragment.startPostponedEnterTransition();
    return true;
  }
}
