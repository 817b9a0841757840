package ui.explore.support;

import views.ViewUtils;

import android.content.DialogInterface;
import android.os.Build;

import com.ellatix.telugumemes.ui.explore.ExploreFragment;

import app.databinding.ProgressListBinding;
import jvm.Intrinsics;

/**
 * After the dialog closes, applies ViewUtils to the root layout; skipped below API 23, as in
 * DownloadClickListener.
 */
public final class ExploreDismissListener implements DialogInterface.OnDismissListener {
  public final ExploreFragment fragment;

  public ExploreDismissListener(ExploreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    ExploreFragment fragment = this.fragment;
    if (Build.VERSION.SDK_INT >= 23) {
      ProgressListBinding progressListBinding = fragment.binding;
      Intrinsics.checkNotNull(progressListBinding);
      ViewUtils.apply(progressListBinding.rootLayout);
    }
  }
}
