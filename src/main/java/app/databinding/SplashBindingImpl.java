package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Its four ids map to indices 1 through 4.
 */
public final class SplashBindingImpl extends SplashBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362103, 1);
        sViewsWithIds.put(2131362006, 2);
        sViewsWithIds.put(2131362106, 3);
        sViewsWithIds.put(2131362004, 4);
    }

    public long dirtyFlags;

    public SplashBindingImpl(View _root, int localFieldCount
           , Object _bindingComponent) {
        super(_root, localFieldCount, _bindingComponent);
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, Object observed) {
        return false;
    }
}
