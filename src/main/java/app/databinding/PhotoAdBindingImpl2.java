package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

/**
 * No variables; flag 1 is the invalidate-all bit only.
 */
public final class PhotoAdBindingImpl2 extends PhotoAdBinding2 {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine ids map to indices 1 through 9, matching the seven views plus entries beyond them.
        sViewsWithIds.put(2131362537, 1);
        sViewsWithIds.put(2131362659, 2);
        sViewsWithIds.put(2131362661, 3);
        sViewsWithIds.put(2131361971, 4);
        sViewsWithIds.put(2131362094, 5);
        sViewsWithIds.put(2131362074, 6);
        sViewsWithIds.put(2131362590, 7);
        sViewsWithIds.put(2131361956, 8);
        sViewsWithIds.put(2131361890, 9);
    }

    public long dirtyFlags;

    public PhotoAdBindingImpl2(Object _bindingComponent, View _root, AdView adView,
            RelativeLayout photoContainer, MaterialButton firstButton,
            MaterialButton secondButton, RelativeLayout controlsLayout,
            MaterialButton thirdButton, PhotoView photoView
    ) {
        super(_bindingComponent, _root, adView, photoContainer, firstButton, secondButton, controlsLayout, thirdButton, photoView);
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
