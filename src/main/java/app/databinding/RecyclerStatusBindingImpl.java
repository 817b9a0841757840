/*
 * A RecyclerStatusBinding that builds itself from an inflated root. mapBindings fills a four-slot
 * array using sViewsWithIds, the private constructor casts the slots to view types and passes them
 * up, and then the root is tagged and invalidated. There are no binding expressions, so the dirty
 * flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerStatusBindingImpl extends RecyclerStatusBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with all bits set, so a rebind is pending from construction. The constructor's
     * invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View ids mapped to slots 1 to 3. These values decide which cast in the private
        // constructor each view receives.
        sparseIntArray.put(2131362729, 1);
        sparseIntArray.put(2131362503, 2);
        sparseIntArray.put(2131362264, 3);
    }

    public RecyclerStatusBindingImpl(DataBindingComponent component, View root) {
        // Four slots: slot 0 is cast to FrameLayout, and slots 1 to 3 hold the views whose ids are
        // keys in sViewsWithIds.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private RecyclerStatusBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Slot 1 is the RecyclerView, slot 2 the ProgressBar and slot 3 the TextView, matching the
        // values in sViewsWithIds. A mismatch there makes these casts fail at runtime.
        super(root, (ProgressBar) objects[2], (TextView) objects[3], (RecyclerView) objects[1], component);

        this.frameLayout = (FrameLayout) objects[0];
        this.frameLayout.setTag(null);

        // setRootTag(root) must run before invalidateAll() so the rebind it requests has a root to bind.
        setRootTag(root);
        invalidateAll();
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
            // Any nonzero value counts as pending until executeBindings writes 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // No observable fields are bound here, so no field change requests a rebind.
        return false;
    }
}
