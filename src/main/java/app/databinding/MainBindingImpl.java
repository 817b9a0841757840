/*
 * Concrete binding for the main screen with no bound expressions, so its rebind cycle only sets
 * and clears one dirty flag. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports it. executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainBindingImpl extends MainBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361926, 1);
        sViewsWithIds.put(2131362313, 2);
        sViewsWithIds.put(2131362697, 3);
        sViewsWithIds.put(2131362700, 4);
        sViewsWithIds.put(2131362416, 5);
        sViewsWithIds.put(2131361943, 6);
        sViewsWithIds.put(2131361955, 7);
    }

    /**
     * 0 means nothing is pending; 1 means invalidateAll ran after the last executeBindings.
     */
    public long mDirtyFlags;

    public MainBindingImpl(Object _bindingComponent, View _root, FrameLayout container,
            BottomNavigationView bottomNavigation, CoordinatorLayout coordinatorLayout,
            MaterialToolbar toolbar, FragmentContainerView fragmentContainer,
            CircleImageView avatarImage, TextView titleText
    ) {
        super(_bindingComponent, _root, container, bottomNavigation, coordinatorLayout, toolbar, fragmentContainer, avatarImage, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing depends on a variable, so clearing the flag is the whole rebind; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll() and executeBindings() write it under.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because 1 is the only value this class ever stores.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed) {
        // No field is observed, so no change can ask for a rebind.
        return false;
    }
}
