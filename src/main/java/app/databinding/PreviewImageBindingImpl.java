/*
 * Binds an Image's id to the preview ImageView's transition name. setImage() records the image
 * under bit 0x1 and invalidateAll() sets 0x2, and both schedule a rebind. executeBindings()
 * snapshots and clears the flags under the lock before doing view work outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;

@SuppressWarnings("unchecked")
public final class PreviewImageBindingImpl extends PreviewImageBinding  {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Only overlay_play is mapped, at slot index 2.
        sViewsWithIds.put(R.id.overlay_play, 2);
    }

    public long mDirtyFlags;

    public PreviewImageBindingImpl(Object component, View root, ImageView imageTemplate
    ) {
        super(component, root, imageTemplate);
    }
    @Override
    public final boolean onFieldChange(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public final void setImage(Image image) {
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
            // Because the flags are cleared here, a setImage() that arrives during the view work
            // below sets them again and gets its own rebind.
            this.mDirtyFlags = 0;
        }
        java.lang.String imageIdText = null;
        long dataBindingId = 0;
        com.ellatix.telugumemes.model.Image dataBinding = mImage;
        // Example: an image with id 7 gives "7"; with flags 0 nothing runs and the view keeps its
        // name.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataBinding != null) {
                    dataBindingId = dataBinding.getId();
                }


                imageIdText = java.lang.String.valueOf(dataBindingId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // transition names exist from API 21 on
            if (SDK_INT >= 21) {
                this.imageTemplate.setTransitionName(imageIdText);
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
