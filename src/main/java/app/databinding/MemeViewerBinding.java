/*
 * Concrete binding for a media viewer layout that holds an AdView, a PhotoView, several
 * MaterialButtons, a PlayerControlView, a ProgressBar and a CircularProgressIndicator. It forwards
 * all of them to its PlayerBinding parent and adds only the dirty-flag cycle. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. No expression is bound, so a rebind updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MemeViewerBinding extends PlayerBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve layout ids, mapped in order to binding indexes 1 through 12.
        sViewsWithIds.put(2131362536, 1);
        sViewsWithIds.put(2131362659, 2);
        sViewsWithIds.put(2131362250, 3);
        sViewsWithIds.put(2131362661, 4);
        sViewsWithIds.put(2131362490, 5);
        sViewsWithIds.put(2131361971, 6);
        sViewsWithIds.put(2131362094, 7);
        sViewsWithIds.put(2131362074, 8);
        sViewsWithIds.put(2131362552, 9);
        sViewsWithIds.put(2131362590, 10);
        sViewsWithIds.put(2131361956, 11);
        sViewsWithIds.put(2131361890, 12);
    }

    /**
     * Views are forwarded by position, so PlayerBinding's parameter order decides which field gets
     * each one; toggleUi carries the PhotoView and pvTemplate the CircularProgressIndicator.
     */
    public MemeViewerBinding(Object _bindingComponent, View _root, AdView adView,
            RelativeLayout animationView, MaterialButton btnNext,
            MaterialButton btnPrevious,
            ProgressBar exoProgress, PlayerControlView exoPlayer,
            ConstraintLayout playPauseView, RelativeLayout progressIndicator,
            CircularProgressIndicator pvTemplate,
            MaterialButton spacer,
            PhotoView toggleUi) {
        super(_bindingComponent, _root, adView, animationView, btnNext, btnPrevious, exoProgress, exoPlayer, playPauseView, progressIndicator, pvTemplate, spacer, toggleUi);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read is taken under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed) {
        return false;
    }

    /**
     * Declared after the methods but used the same way: 0 when idle, 1 after invalidateAll until
     * the next rebind.
     */
    public long mDirtyFlags;
}
