/*
 * Observer that pushes each new template list into the fragment's adapter and updates the loading
 * UI: the progress bar is hidden on every change, and the title view is shown for an empty list
 * and hidden for a non-empty one.
 */
package ui.explore.support;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.ui.explore.ExploreFragment;

import app.databinding.ProgressListBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExploreTemplatesObserver implements Observer {
  public final ExploreFragment fragment;

  public ExploreTemplatesObserver(ExploreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object obj) {
    List<Template> list = (List<Template>) obj;
    ExploreFragment fragment = this.fragment;
    // A null list leaves the adapter's current list untouched.
    if (list != null) {
      ListAdapter templateAdapter = fragment.templateAdapter;
      templateAdapter.submitList(list);
    }
    ProgressListBinding progressListBinding = fragment.getBinding();
    Intrinsics.checkNotNull(progressListBinding);
    // 8 is View.GONE, applied even when the list is null.
    progressListBinding.progressBar.setVisibility(8);
    // For a null list the title view keeps whatever visibility it had.
    if (list != null) {
      if (!list.isEmpty()) {
        ProgressListBinding progressListBinding2 = fragment.getBinding();
        Intrinsics.checkNotNull(progressListBinding2);
        progressListBinding2.titleView.setVisibility(8);
      } else {
        ProgressListBinding progressListBinding3 = fragment.getBinding();
        Intrinsics.checkNotNull(progressListBinding3);
        // 0 is View.VISIBLE, so an empty result shows the title view.
        progressListBinding3.titleView.setVisibility(0);
      }
    }
  }
}
