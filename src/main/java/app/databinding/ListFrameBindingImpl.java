package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;

@SuppressWarnings("unchecked")
public final class ListFrameBindingImpl extends ListBindingBase  {

    /**
     * Maps layout view ids to slots in the bindings array; the list view takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_view, 1);
    }

    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mainContainer;

    private ListFrameBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields, so this binding observes no variables.
        super(root,0, component);
        // the view mapped at index 1 has to be a RecyclerView
        RecyclerView listView = (RecyclerView) bindings[1];
        this.mainContainer = (FrameLayout) bindings[0];
        // Clears the tag on the root container, so it reads null after binding.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind once the views are wired.
        invalidateAll();
    }

    public ListFrameBindingImpl(DataBindingComponent component, View root) {
        // Two is the number of binding slots: the root at 0 and the list view at 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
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
        // 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings() report pending work until
        // executeBindings() runs.
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
