/*
 * Dismiss callback for the explore dialog that clears the foreground of the fragment binding's
 * root layout on API 23 and up, the same step DownloadClickListener takes before navigating.
 */
package ui.explore.support;

import downloads.ui.ForegroundHelper;

import android.content.DialogInterface;
import android.os.Build;

import com.ellatix.telugumemes.ui.explore.ExploreFragment;

import app.databinding.ProgressListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreDismissListener implements DialogInterface.OnDismissListener {
  public final ExploreFragment fragment;

  public ExploreDismissListener(ExploreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    ExploreFragment fragment = this.fragment;
    if (Build.VERSION.SDK_INT >= 23) {
      ProgressListBinding progressListBinding = fragment.getBinding();
      // checkNotNull throws a NullPointerException when getBinding returns null.
      Intrinsics.checkNotNull(progressListBinding);
      ForegroundHelper.clearForeground(progressListBinding.rootLayout);
    }
  }
}
