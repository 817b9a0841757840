/*
 * Concrete TextItemBinding with one dirty flag. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it without changing the text view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextItemBindingImpl extends TextItemBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // A single layout id mapped to binding index 1.
        sViewsWithIds.put(2131361880, 1);
    }

    public long mDirtyFlags;

    public TextItemBindingImpl(Object _bindingComponent, View _root, TextView textView
    ) {
        super(_bindingComponent, _root, textView);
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
