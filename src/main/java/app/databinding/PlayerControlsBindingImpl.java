/*
 * Concrete PlayerControlsBinding whose rebind cycle contains no view logic. invalidateAll writes 1
 * into mDirtyFlags and requests a rebind, and executeBindings resets it to 0. hasPendingBindings
 * returns true only between those two calls, and onFieldChange returns false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class PlayerControlsBindingImpl extends PlayerControlsBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven layout ids, mapped in order to binding indexes 1 through 11.
        sViewsWithIds.put(2131362715, 1);
        sViewsWithIds.put(2131362014, 2);
        sViewsWithIds.put(2131362507, 3);
        sViewsWithIds.put(2131362046, 4);
        sViewsWithIds.put(2131362573, 5);
        sViewsWithIds.put(2131362259, 6);
        sViewsWithIds.put(2131362669, 7);
        sViewsWithIds.put(2131362680, 8);
        sViewsWithIds.put(2131362681, 9);
        sViewsWithIds.put(2131362683, 10);
        sViewsWithIds.put(2131362682, 11);
    }

    /**
     * 0 when idle, 1 after invalidateAll until the next executeBindings; accessed only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public PlayerControlsBindingImpl(Object _bindingComponent, View _root, ImageButton backButton,
            ImageButton nextButton, ImageButton menuButton,
            TextView titleText, SeekBar seekBar,
            LinearLayout controlsRow, TextView timeCurrent,
            TextView timeTotal, TextView subtitleText, TextView infoText,
            RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, backButton, nextButton, menuButton, titleText, seekBar, controlsRow, timeCurrent, timeTotal, subtitleText, infoText, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false as soon as this
            // returns.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, because 1 is the only value ever stored.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed) {
        // No observers exist, so a field change can never request a rebind.
        return false;
    }
}
