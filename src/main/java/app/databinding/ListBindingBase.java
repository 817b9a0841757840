package app.databinding;

import android.view.View;

/**
 * Base for a layout binding with no views or variables of its own; it only forwards to e0.f_2.
 */
public abstract class ListBindingBase extends e0.f_2 {

    public ListBindingBase(View view, int localFieldCount, Object component) {
        super(view, localFieldCount, component);
    }
}
