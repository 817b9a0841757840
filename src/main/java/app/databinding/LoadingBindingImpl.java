/*
 * Concrete loading-screen binding with no variables. invalidateAll() marks a rebind as pending and
 * schedules it, and executeBindings() clears the mark without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;

@SuppressWarnings("unchecked")
public final class LoadingBindingImpl extends LoadingBinding  {

    /**
     * Maps three view ids to slot indexes 1 through 3.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.loading_list, 3);
    }

    /**
     * Zero until invalidateAll(), so nothing is pending right after construction.
     */
    public long mDirtyFlags;

    /**
     * Arguments pass straight through in LoadingBinding's order: root, three views, then
     * component.
     */
    public LoadingBindingImpl(View root, ProgressBar progressBar, TextView messageText, RecyclerView listView, Object component) {
        super(root, progressBar, messageText, listView, component);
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
            // Bit 0x1 makes hasPendingBindings() true until executeBindings() runs.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
