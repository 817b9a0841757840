package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with no variables; dirty state exists only so the first bind pass runs once.
 */
public final class ProgressListBindingImpl extends ProgressListBinding {
    /**
     * Maps each view id to its index in the bound views array; index 0 is left for the root.
     */
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131362664, 1);
        sparseIntArray.put(2131362663, 2);
        sparseIntArray.put(2131362527, 3);
    }

    public ProgressListBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, constraintLayout, textView, progressBar, recyclerView);
    }

    /**
     * Nothing to bind, so executing the bindings only clears the flags.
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
     * Marks the whole binding dirty with bit 1, then schedules a rebind.
     */
    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        r();
    }

    /**
     * No variables are declared, so every variable id is rejected.
     */
    @Override
    public final boolean p(int i, Object obj) {
        return false;
    }
}
