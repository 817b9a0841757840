package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding with no variables; the one text view is indexed at 1.
 */
public final class TextBindingImpl extends TextBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131362198, 1);
    }

    public TextBindingImpl(Object obj, View view, TextView textView) {
        super(obj, view, textView);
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
