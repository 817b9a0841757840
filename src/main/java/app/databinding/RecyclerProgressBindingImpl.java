package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with no variables; three child views are indexed 1 to 3.
 */
public final class RecyclerProgressBindingImpl extends RecyclerProgressBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131362173, 1);
        sparseIntArray.put(2131362174, 2);
        sparseIntArray.put(2131362264, 3);
    }

    public RecyclerProgressBindingImpl(View view, ProgressBar progressBar, TextView textView, RecyclerView recyclerView, Object obj) {
        super(view, progressBar, textView, recyclerView, obj);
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
