/*
 * Concrete home-screen binding that forwards every view to the abstract constructor unchanged and
 * binds no variables. Its single dirty bit is set by invalidateAll(), which also schedules a
 * rebind, and cleared by executeBindings(), which has no views to update. hasPendingBindings()
 * reports whether that bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class HomeContentBindingImpl extends HomeContentBinding  {

    /**
     * Maps eighteen layout view ids to slot indexes 3 through 20; indexes 1 and 2 have no entry in
     * this table.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading_container, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.share_button, 6);
        sViewsWithIds.put(R.id.footer_layout, 7);
        sViewsWithIds.put(R.id.footer_text, 8);
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.top_list, 10);
        sViewsWithIds.put(R.id.header_divider, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.banner_list, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.grid_list, 15);
        sViewsWithIds.put(R.id.retry_button, 16);
        sViewsWithIds.put(R.id.empty_text, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.template_title, 19);
        sViewsWithIds.put(R.id.template_list, 20);
    }

    /**
     * Zero after construction; only invalidateAll() sets it, to 0x1.
     */
    public long mDirtyFlags;

    /**
     * Argument order must match HomeContentBinding's constructor exactly, since it is passed
     * straight through.
     */
    public HomeContentBindingImpl(Object component, View root, FrameLayout topContainer, FrameLayout bottomContainer, View adslayout1, View adslayout2, MaterialButton tryAgain, MaterialButton shareApp, MaterialTextView titleText, RecyclerView topList, RelativeLayout container, RecyclerView bannerList, MaterialTextView emptyText, NestedScrollView scrollView, RecyclerView categoryList, MaterialTextView categoryTitle, ProgressBar progressBar, RecyclerView templateList, MaterialTextView templateTitle, RecyclerView gridList, MaterialTextView footerText, LinearLayoutCompat footerLayout
    ) {
        super(component, root, topContainer, bottomContainer, adslayout1, adslayout2, tryAgain, shareApp, titleText, topList, container, bannerList, emptyText, scrollView, categoryList, categoryTitle, progressBar, templateList, templateTitle, gridList, footerText, footerLayout);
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
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
