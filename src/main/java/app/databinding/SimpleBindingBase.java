package app.databinding;

import android.view.View;

/**
 * Base for a simple binding with no typed views. It only forwards to e0.f_2.
 */
public abstract class SimpleBindingBase extends e0.f_2 {

    public SimpleBindingBase(View view, int localFieldCount, Object component) {
        super(view, localFieldCount, component);
    }
}
