/*
 * Concrete header binding with no typed views or variables. It extends the plain forwarding base
 * and only tracks whether invalidateAll() has asked for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellatix.telugumemes.R;

@SuppressWarnings("unchecked")
public final class HeaderBindingImpl extends HeaderBindingBase  {

    /**
     * Maps five header view ids to slot indexes 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_tag, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.version_label, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.icon_container, 5);
    }

    /**
     * Stays 0 until invalidateAll() sets bit 0x1; hasPendingBindings() is true only while that bit
     * is set.
     */
    public long mDirtyFlags;

    /**
     * The local field count passed here reaches ViewDataBinding unchanged, yet onFieldChange still
     * ignores every field and returns false.
     */
    public HeaderBindingImpl(View root, int localFieldCount, Object component
    ) {
        super(root, localFieldCount, component);
    }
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
            // The single dirty bit stays set until executeBindings() clears it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
