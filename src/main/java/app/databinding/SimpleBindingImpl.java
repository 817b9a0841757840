package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellatix.telugumemes.R;

public final class SimpleBindingImpl extends SimpleBindingBase  {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Both views get slots but no fields.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.holder, 2);
    }

    public long mDirtyFlags;

    public SimpleBindingImpl(View root, int localFieldCount, Object component
    ) {
        super(root, localFieldCount, component);
    }
    @Override
    public final boolean p(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public final void h() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean k() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void m() {
        synchronized(this) {
            // One dirty bit, cleared by h().
            this.mDirtyFlags = 0x1L;
        }
        r();
    }
}
