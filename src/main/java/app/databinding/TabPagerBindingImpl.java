/*
 * A TabPagerBinding with no binding expressions. The dirty flag is set by invalidateAll, which
 * also requests a rebind, and cleared by executeBindings; hasPendingBindings reports whether it is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TabPagerBindingImpl extends TabPagerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View ids mapped to slots 1 to 4 of the array that the base class fills when the layout
        // is mapped.
        sparseIntArray.put(2131362640, 1);
        sparseIntArray.put(2131362428, 2);
        sparseIntArray.put(2131362429, 3);
        sparseIntArray.put(2131362477, 4);
    }

    public TabPagerBindingImpl(Object obj, View view, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, ViewPager2 viewPager2, TabLayout tabLayout) {
        super(obj, view, linearLayoutCompat, materialTextView, viewPager2, tabLayout);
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
            // Any nonzero value counts as pending until executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }
}
