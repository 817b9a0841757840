/*
 * A RecyclerProgressBinding with no binding expressions. invalidateAll sets a dirty flag and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reports whether it is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerProgressBindingImpl extends RecyclerProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View ids mapped to slots 1 to 3 of the array that the base class fills from the layout.
        sparseIntArray.put(2131362173, 1);
        sparseIntArray.put(2131362174, 2);
        sparseIntArray.put(2131362264, 3);
    }

    public RecyclerProgressBindingImpl(View view, ProgressBar progressBar, TextView textView, RecyclerView recyclerView, Object obj) {
        super(view, progressBar, textView, recyclerView, obj);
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
            // Any nonzero value marks a pending rebind until executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // Nothing observable is bound, so a field change never leads to a rebind.
        return false;
    }
}
