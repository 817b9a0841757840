package app.databinding;

import android.view.View;

/**
 * Base for a header binding with no typed views. It only forwards to e0.f_2.
 */
public abstract class HeaderBindingBase extends e0.f_2 {

    public HeaderBindingBase(View view, int localFieldCount, Object component) {
        super(view, localFieldCount, component);
    }
}
