/*
 * Binds a Template to a list item: its dummy id becomes the image's transition name and its movie
 * name becomes the subtitle text. setTemplate() and invalidateAll() set dirty bits and schedule a
 * rebind. executeBindings() snapshots and clears them under the lock, then updates the views,
 * writing the subtitle only when the text differs.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

public final class TemplateItemBindingImpl extends TemplateItemBinding  {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Maps overlay_text and item_title to slot indexes 3 and 4.
        sViewsWithIds.put(R.id.overlay_text, 3);
        sViewsWithIds.put(R.id.item_title, 4);
    }

    public long mDirtyFlags;

    public TemplateItemBindingImpl(Object component, View root, ImageView imageView, TextView titleText, TextView subtitleText
    ) {
        super(component, root, imageView, titleText, subtitleText);
    }
    @Override
    public final boolean onFieldChange(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public final void setTemplate(Template template) {
        this.mTemplate = template;
        // Bit 0x1 means the template changed. Bit 0x2 comes from invalidateAll().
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
        // Stays null when no template is set; that leaves an empty subtitle as it is or clears a
        // non-empty one.
        java.lang.String dataMovieName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataBinding != null) {
                    dataBindingDummyId = dataBinding.getDummyId();
                    dataMovieName = dataBinding.getMovieName();
                }


                dummyIdText = java.lang.String.valueOf(dataBindingDummyId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // transition names exist from API 21 on
            if (SDK_INT >= 21) {
                this.imageView.setTransitionName(dummyIdText);
            }
            // only set the text when it differs from what is shown
            TextView view = this.subtitleText;
            CharSequence text = view.getText();
            // Fast exits for the same object, or a null name against empty text. Example: a null
            // name with text "" returns without calling setText.
            if (dataMovieName == text || (dataMovieName == null && text.length() == 0)) {
                // Returns from executeBindings() itself, so any step added after the subtitle
                // block would be skipped whenever the text already matches.
                return;
            }
            if ((Object) dataMovieName instanceof Spanned) {
                if (dataMovieName.equals(text)) {
                    return;
                }
            } else if ((dataMovieName == null) == (text == null)) {
                if (dataMovieName == null) {
                    return;
                }
                int length = dataMovieName.length();
                if (length == text.length()) {
                    int i = 0;
                    // Character-by-character comparison: for "abc" against "abc", i reaches 3 and
                    // the method returns, while "abc" against "abd" stops at i = 2 and the text is
                    // replaced.
                    while (i < length && dataMovieName.charAt(i) == text.charAt(i)) {
                        i++;
                    }
                    if (i >= length) {
                        return;
                    }
                }
            }
            view.setText(dataMovieName);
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
