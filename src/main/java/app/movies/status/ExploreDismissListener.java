package app.movies.status;

import android.content.DialogInterface;
import android.os.Build;

import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment;

import databinding.ExploreMoviesBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewHelper;

/**
 * Restores the explore content view when the dialog is dismissed, so it matches the state left by
 * the download path.
 */
public final class ExploreDismissListener implements DialogInterface.OnDismissListener {
    public final ExploreMoviesFragment fragment;

    public ExploreDismissListener(ExploreMoviesFragment exploreMoviesFragment) {
        this.fragment = exploreMoviesFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ExploreMoviesFragment fragment = this.fragment;
        // The restore step runs only on API 23 and above; on older versions dismissing leaves the
        // view untouched.
        if (Build.VERSION.SDK_INT >= 23) {
            ExploreMoviesBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ViewHelper.restore(binding.contentView);
        }
    }
}
