/*
 * Concrete card binding with no variables. The dirty flag only records that invalidateAll() asked
 * for a rebind, and executeBindings() just clears it because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ellatix.telugumemes.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public final class CardBindingImpl extends CardBinding  {

    /**
     * Maps each layout view id to a binding slot index: container takes slot 1 and banner_item
     * takes slot 2.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.banner_item, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public CardBindingImpl(Object component, View root, FrameLayout container, MaterialCardView cardView) {
        super(component, root, container, cardView);
    }
    /**
     * Always false, because the binding was built with zero observable fields, so no field change
     * can arrive.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The only dirty bit stays pending until the next executeBindings().
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
