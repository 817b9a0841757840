/*
 * Concrete dialog binding with no bound variables. Its one dirty bit only tracks whether
 * invalidateAll() has requested a rebind that executeBindings() has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellatix.telugumemes.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogInputBindingImpl extends DialogInputBinding  {

    /**
     * Maps seven layout view ids to slot indexes 1 through 7, one slot per id.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_input, 1);
        sViewsWithIds.put(R.id.confirm_layout, 2);
        sViewsWithIds.put(R.id.confirm_input, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.message_input, 5);
        sViewsWithIds.put(R.id.input_layout, 6);
        sViewsWithIds.put(R.id.message_layout, 7);
    }

    /**
     * Zero after construction, so hasPendingBindings() reports nothing pending until
     * invalidateAll() is called.
     */
    public long mDirtyFlags;

    public DialogInputBindingImpl(Object component, View root, MaterialButton submitButton, TextInputLayout inputLayout, TextInputLayout confirmLayout
    ) {
        super(component, root, submitButton, inputLayout, confirmLayout);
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
            // Marks the single dirty bit so hasPendingBindings() returns true until the next executeBindings().
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
