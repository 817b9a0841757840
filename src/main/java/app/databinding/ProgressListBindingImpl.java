/*
 * A ProgressListBinding with no binding expressions. Its dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBindingImpl extends ProgressListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // View ids mapped to slots 1 to 3 of the array that the base class fills when the layout
        // is mapped.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362664, 1);
        sparseIntArray.put(2131362663, 2);
        sparseIntArray.put(2131362527, 3);
    }

    public ProgressListBindingImpl(Object obj, View view, ConstraintLayout rootLayout, TextView titleView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, rootLayout, titleView, progressBar, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. hasPendingBindings returns true until
            // executeBindings writes 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }
}
