package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base binding for a frame layout plus one extra child view.
 */
public abstract class FrameBinding extends e0.f_2 {
    public final FrameLayout frameLayout;
    public final View view;

    public FrameBinding(Object obj, View view, FrameLayout frameLayout, View view2) {
        super(view, 0, obj);
        this.frameLayout = frameLayout;
        this.view = view2;
    }
}
