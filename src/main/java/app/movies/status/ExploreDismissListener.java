/*
 * When a dialog on the explore screen is dismissed, calls ForegroundHelper.clearForeground on the
 * fragment's root layout, the same cleanup the download listener does before it navigates.
 */
package app.movies.status;

import android.content.DialogInterface;
import android.os.Build;

import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment;

import app.databinding.ProgressListBinding;

import kotlin.jvm.internal.Intrinsics;

import downloads.ui.ForegroundHelper;

public final class ExploreDismissListener implements DialogInterface.OnDismissListener {
    public final ExploreMoviesFragment fragment;

    public ExploreDismissListener(ExploreMoviesFragment exploreMoviesFragment) {
        this.fragment = exploreMoviesFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ExploreMoviesFragment fragment = this.fragment;
        // Below API 23 a dismiss does nothing. At 23 and above the fragment's binding must still
        // exist, or checkNotNull throws.
        if (Build.VERSION.SDK_INT >= 23) {
            ProgressListBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            ForegroundHelper.clearForeground(binding.rootLayout);
        }
    }
}
