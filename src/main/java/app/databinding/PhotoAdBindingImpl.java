/*
 * Concrete photo-screen binding with no bound variables. It passes the six views to the abstract
 * constructor and keeps one dirty bit that invalidateAll() sets and executeBindings() clears, so
 * hasPendingBindings() is true only between those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellatix.telugumemes.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PhotoAdBindingImpl extends PhotoAdBinding  {

    /**
     * Maps eight layout view ids to slot indexes 1 through 8, including toolbar and
     * main_container, which have no typed field here.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.photo_share_button, 3);
        sViewsWithIds.put(R.id.download_button, 4);
        sViewsWithIds.put(R.id.photo_view, 5);
        sViewsWithIds.put(R.id.loading_indicator, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.main_container, 8);
    }

    /**
     * Starts at 0, so a freshly built binding reports no pending bindings.
     */
    public long mDirtyFlags;

    public PhotoAdBindingImpl(Object component, View root, AdView adView, MaterialButton shareButton, MaterialButton downloadButton, PhotoView photoView, CircularProgressIndicator loadingIndicator, MaterialButton closeButton
    ) {
        super(component, root, adView, shareButton, downloadButton, photoView, loadingIndicator, closeButton);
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
            // Bit 0x1 requests a rebind until executeBindings() clears it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
