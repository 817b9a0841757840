package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a header binding with no typed views. It only forwards to ViewDataBinding.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {

    public HeaderBindingBase(View view, int localFieldCount, Object component) {
        super(component, view, localFieldCount);
    }
}
