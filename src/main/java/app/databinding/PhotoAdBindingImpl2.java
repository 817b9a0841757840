/*
 * Concrete PhotoAdBinding2 with no bound expressions. Its only state is a dirty flag that
 * invalidateAll sets to 1 before requesting a rebind and that executeBindings resets to 0.
 * hasPendingBindings reads the same flag under the same lock, and onFieldChange returns false
 * because no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public final class PhotoAdBindingImpl2 extends PhotoAdBinding2 {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine layout ids mapped to binding indexes 1 through 9; eight of these ids also appear in
        // MemeViewerBinding's table.
        sViewsWithIds.put(2131362537, 1);
        sViewsWithIds.put(2131362659, 2);
        sViewsWithIds.put(2131362661, 3);
        sViewsWithIds.put(2131361971, 4);
        sViewsWithIds.put(2131362094, 5);
        sViewsWithIds.put(2131362074, 6);
        sViewsWithIds.put(2131362590, 7);
        sViewsWithIds.put(2131361956, 8);
        sViewsWithIds.put(2131361890, 9);
    }

    /**
     * Pending-change marker, read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    public PhotoAdBindingImpl2(Object _bindingComponent, View _root, AdView adView,
            RelativeLayout photoContainer, MaterialButton firstButton,
            MaterialButton secondButton, RelativeLayout controlsLayout,
            MaterialButton thirdButton, PhotoView photoView
    ) {
        super(_bindingComponent, _root, adView, photoContainer, firstButton, secondButton, controlsLayout, thirdButton, photoView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind, since no view depends on a variable.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites with 1 instead of OR-ing; with a single flag value the two give the same
            // result.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed) {
        return false;
    }
}
