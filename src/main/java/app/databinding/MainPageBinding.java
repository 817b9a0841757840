/*
 * Concrete HomeBinding for the main page. It passes its views and the nested PlayerControlsBinding
 * straight through to HomeBinding, and it keeps one dirty-flag word in step with playerBinding.
 * invalidateAll, executeBindings and hasPendingBindings each act first on this binding's own flags
 * and then on playerBinding, so rebinding the page also rebinds the included player controls.
 * Field changes are tracked only for local field id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class MainPageBinding extends HomeBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The array has twenty-one slots. Slot 1 is given one included layout,
        // text_selection_layout, and the binding for that include goes in slot 2.
        IncludedLayouts included = new IncludedLayouts(21);
        sIncludes = included;
        int[] ids = {2};
        String[] layouts = {"text_selection_layout"};
        int[] res = {2131558639};
        included.layouts[1] = layouts;
        included.indexes[1] = ids;
        included.layoutIds[1] = res;

        // Keys are view ids. Values are the slots 3 to 20 that those views take, after the slots
        // used by the include entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362099, 3);
        sparseIntArray.put(2131362284, 4);
        sparseIntArray.put(2131362584, 5);
        sparseIntArray.put(2131362582, 6);
        sparseIntArray.put(2131362210, 7);
        sparseIntArray.put(2131362050, 8);
        sparseIntArray.put(2131361963, 9);
        sparseIntArray.put(2131362033, 10);
        sparseIntArray.put(2131362539, 11);
        sparseIntArray.put(2131362191, 12);
        sparseIntArray.put(2131362179, 13);
        sparseIntArray.put(2131362181, 14);
        sparseIntArray.put(2131361898, 15);
        sparseIntArray.put(2131361897, 16);
        sparseIntArray.put(2131361899, 17);
        sparseIntArray.put(2131362101, 18);
        sparseIntArray.put(2131362105, 19);
        sparseIntArray.put(2131362670, 20);
    }

    public MainPageBinding(
            Object component,
            View root,
            MaterialButton materialButton,
            LinearLayout linearLayout,
            MaterialButton materialButton2,
            ImageButton imageButton1,
            ImageButton imageButton,
            ImageButton imageButton2,
            MaterialButton materialButton3,
            RelativeLayout relativeLayout,
            ConstraintLayout constraintLayout,
            MaterialButton materialButton4,
            LinearLayout linearLayout2,
            RecyclerView recyclerView1,
            ImageButton imageButton3,
            ImageButton imageButton4,
            PlayerControlsBinding playerControlsBinding,
            ImageButton imageButton5,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            RecyclerView recyclerView,
            LinearLayout linearLayout5
    ) {
        // The argument order must match HomeBinding's constructor exactly. Many parameters share a
        // type, so swapping two of them would still compile and only show up as wrong views at
        // runtime.
        super(
                component,
                root,
                materialButton,
                linearLayout,
                materialButton2,
                imageButton1,
                imageButton,
                imageButton2,
                materialButton3,
                relativeLayout,
                constraintLayout,
                materialButton4,
                linearLayout2,
                recyclerView1,
                imageButton3,
                imageButton4,
                playerControlsBinding,
                imageButton5,
                linearLayout3,
                linearLayout4,
                recyclerView,
                linearLayout5
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flags are cleared before the nested binding runs. A field change that arrives during
        // the child's pass therefore sets a new bit and is not lost.
        executeBindingsOn(this.playerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        long currentDirtyFlags;
        // The own flags are copied under the lock and the child is asked only after the lock is
        // released. This binding's monitor is not held while playerBinding takes its own.
        synchronized (this) {
            currentDirtyFlags = this.mDirtyFlags;
        }
        if (currentDirtyFlags != 0) {
            return true;
        }
        // Pending work in the included controls counts as pending work for the page too.
        if (this.playerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and is kept apart from bit 1, which onFieldChange
            // uses. playerBinding is invalidated as well before a single rebind is requested.
            this.mDirtyFlags = 2L;
        }
        this.playerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // Only local field id 0 is observed. onFieldChange(0, x) sets bit 1 and returns true, so a
        // rebind follows. Any other id, such as 1, returns false and leaves the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
