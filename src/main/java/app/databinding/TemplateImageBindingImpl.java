/*
 * Binds a Template's dummy id to the item ImageView's transition name. setTemplate() sets dirty
 * bit 0x1, invalidateAll() sets 0x2, and both request a rebind. executeBindings() takes and clears
 * the flags under the lock, then updates the view only when one of those bits was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

@SuppressWarnings("unchecked")
public final class TemplateImageBindingImpl extends TemplateImageBinding  {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Maps only overlay_play, to slot index 2.
        sViewsWithIds.put(R.id.overlay_play, 2);
    }

    public long mDirtyFlags;

    public TemplateImageBindingImpl(Object component, View root, ImageView imageTemplate
    ) {
        super(component, root, imageTemplate);
    }
    @Override
    public final boolean onFieldChange(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public final void setTemplate(Template template) {
        // Stored before requestRebind(), so the rebind this triggers reads the new template.
        this.mTemplate = template;
        synchronized(this) {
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
        java.lang.String dummyIdText = null;
        long dataBindingDummyId = 0;
        com.ellatix.telugumemes.model.Template dataBinding = mTemplate;
        // Example: getDummyId() returning 15 yields the name "15"; String.valueOf formats the
        // long, so a negative id keeps its minus sign.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataBinding != null) {
                    dataBindingDummyId = dataBinding.getDummyId();
                }


                dummyIdText = java.lang.String.valueOf(dataBindingDummyId);
        }
        // Runs only on API 21 and later; on older devices the dirty bits are still cleared but the
        // view is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // transition names exist from API 21 on
            if (SDK_INT >= 21) {
                this.imageTemplate.setTransitionName(dummyIdText);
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
