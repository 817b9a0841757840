/*
 * Sets the image view's transition name from the bound Template's dummy id. setTemplate stores the
 * template, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the lock. If either bit was set, it converts
 * the id, or 0 for a null template, to a string for the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.model.Template;

public final class TemplateImageBindingImpl2 extends TemplateImageBinding2 {
    /**
     * Bit 0x1 means the template was set; bit 0x2 means everything was invalidated.
     */
    public long mDirtyFlags;

    public TemplateImageBindingImpl2(Object _bindingComponent, View _root, ImageView imageView
    ) {
        super(_bindingComponent, _root, imageView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the invalidate-all bit; executeBindings() checks 0x3, so it also applies the template.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed) {
        return false;
    }

    @Override
    public final void setTemplate(Template template) {
        this.template = template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long defaultId;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            defaultId = 0L;
            this.mDirtyFlags = 0L;
        }
        Template template = this.template;
        // set when the template changed or everything was invalidated
        long templateDirty = (dirtyFlags & 0x3L);
        // Example: a template whose getDummyId() is 42 gives "42"; a null template gives "0" from
        // defaultId.
        String transitionName = templateDirty != 0L
                ? String.valueOf(template != null ? template.getDummyId() : defaultId)
                : null;
        // setTransitionName exists only from API 21, so on older devices the call is skipped.
        if (templateDirty != 0L && SDK_INT >= 21) {
            imageView.setTransitionName(transitionName);
        }
    }
}
