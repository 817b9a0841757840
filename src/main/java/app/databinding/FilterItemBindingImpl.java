/*
 * Concrete filter-item binding with no variables, holding a circular image and a name view through
 * its superclass. Its dirty bit only marks a pending invalidateAll() until executeBindings()
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ellatix.telugumemes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FilterItemBindingImpl extends FilterItemBinding  {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // the preview image and the filter name
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.holder, 2);
    }

    /**
     * Zero until invalidateAll() sets it; hasPendingBindings() reads it under the lock.
     */
    public long mDirtyFlags;

    /**
     * Takes the root, local field count and component first, then the two views, and passes them
     * on unchanged in that order.
     */
    public FilterItemBindingImpl(View root, int localFieldCount, Object component, CircleImageView filterImage,
            TextView filterName) {
        super(root, localFieldCount, component, filterImage, filterName);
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
            // One dirty bit, cleared by executeBindings().
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
