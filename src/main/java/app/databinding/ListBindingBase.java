package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout binding with no views or variables of its own; it only forwards to ViewDataBinding.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    public ListBindingBase(View view, int localFieldCount, Object component) {
        super(component, view, localFieldCount);
    }
}
