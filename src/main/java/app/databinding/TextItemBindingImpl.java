package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * A single mapped view at index 1; no variables.
 */
public final class TextItemBindingImpl extends TextItemBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361880, 1);
    }

    public long dirtyFlags;

    public TextItemBindingImpl(Object _bindingComponent, View _root, TextView textView
    ) {
        super(_bindingComponent, _root, textView);
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, Object observed) {
        return false;
    }
}
