/*
 * Abstract binding that keeps a FrameLayout and one more View. A subclass passes both in when it
 * is built, and they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final View view;

    public FrameBinding(Object obj, View view, FrameLayout frameLayout, View view2) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.view = view2;
    }
}
