/*
 * A MotionBinding with no bound expressions, so its binding cycle only tracks whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, and executeBindings clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionBindingImpl extends MotionBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Five view ids, each mapped to its slot from 1 to 5 in the array that the base class
        // fills from the layout.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361917, 1);
        sparseIntArray.put(2131362103, 2);
        sparseIntArray.put(2131362006, 3);
        sparseIntArray.put(2131362106, 4);
        sparseIntArray.put(2131362004, 5);
    }

    public MotionBindingImpl(Object obj, View view, MotionLayout motionLayout) {
        super(obj, view, motionLayout);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // No observable fields are bound here, so a field change never asks for a rebind.
        return false;
    }
}
