package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding with no variables; a single child view is indexed at 1.
 */
public final class FrameBindingImpl extends FrameBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131361905, 1);
    }

    public FrameBindingImpl(Object obj, View view, FrameLayout frameLayout, View view2) {
        super(obj, view, frameLayout, view2);
    }

    /**
     * Nothing is bound, so this only clears the flags.
     */
    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        r();
    }

    /**
     * No variables are declared, so every variable id returns false.
     */
    @Override
    public final boolean p(int i, Object obj) {
        return false;
    }
}
