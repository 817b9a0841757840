package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Inflates its own views from the root instead of receiving them; index 0 is the root FrameLayout.
 */
public final class RecyclerStatusBindingImpl extends RecyclerStatusBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131362729, 1);
        sparseIntArray.put(2131362503, 2);
        sparseIntArray.put(2131362264, 3);
    }

    public RecyclerStatusBindingImpl(e0.c_2 component, View root) {
        // Collects 4 views, the root plus the three indexed below; the casts that follow depend on
        // these indexes: 1 is the recycler, 2 the progress bar, 3 the text.
        Object[] objects = e0.f_2.o(component, root, 4, null, viewIndexById);
        super(root, (ProgressBar) objects[2], (TextView) objects[3], (RecyclerView) objects[1], component);

        this.frameLayout = (FrameLayout) objects[0];
        // Clears the root tag so the bound layout does not keep it.
        this.frameLayout.setTag(null);

        // t(root) must run before m() so the rebind that m() requests has a root to bind.
        t(root);
        m();
    }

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
     * Marks the binding dirty and schedules a rebind; the constructor calls this for the first
     * pass.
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
