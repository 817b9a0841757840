/*
 * Binds an Image to the item's ImageView by using its id as the view's transition name. setImage()
 * stores the value and sets bit 0x1, invalidateAll() sets 0x2, and each schedules a rebind.
 * executeBindings() then takes and clears the flags under the lock and, if either bit was set,
 * writes the name outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;

@SuppressWarnings("unchecked")
public final class ImageItemBindingImpl extends ImageItemBinding  {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Only overlay_play is mapped, to slot index 2.
        sViewsWithIds.put(R.id.overlay_play, 2);
    }

    /**
     * Bit 0x1 means the image changed. Bit 0x2 means a full rebind was asked for by invalidateAll().
     */
    public long mDirtyFlags;

    public ImageItemBindingImpl(Object component, View root, ImageView imageView
    ) {
        super(component, root, imageView);
    }
    @Override
    public final boolean onFieldChange(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public final void setImage(Image image) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mImage = image;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll(), so both requests are served by one
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String imageIdText = null;
        long dataBindingId = 0;
        com.ellatix.telugumemes.model.Image dataBinding = mImage;
        // Example: an Image whose getId() returns 42 gives the name "42". A flag of 0x2 alone also
        // passes this 0x3 mask, so invalidateAll() reapplies the current image.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataBinding != null) {
                    dataBindingId = dataBinding.getId();
                }


                imageIdText = java.lang.String.valueOf(dataBindingId);
        }
        // Same mask test repeated, so the view is only touched when the string above was computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // transition names exist from API 21 on
            if (SDK_INT >= 21) {
                this.imageView.setTransitionName(imageIdText);
            }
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
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
