/*
 * Concrete SplashBinding whose rebind only clears a dirty flag. invalidateAll sets the flag to 1
 * and requests a rebind, executeBindings resets it, and hasPendingBindings reports it. The static
 * table maps four layout ids to binding indexes 1 through 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SplashBindingImpl extends SplashBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362103, 1);
        sViewsWithIds.put(2131362006, 2);
        sViewsWithIds.put(2131362106, 3);
        sViewsWithIds.put(2131362004, 4);
    }

    public long mDirtyFlags;

    /**
     * The slot count passes through unchanged; since onFieldChange returns false for any slot, a
     * non-zero count still never leads to a rebind from a field change.
     */
    public SplashBindingImpl(View _root, int localFieldCount
           , Object _bindingComponent) {
        super(_root, localFieldCount, _bindingComponent);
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
        return false;
    }
}
