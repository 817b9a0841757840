package app.databinding;

import android.view.View;

/**
 * Binding without variables; subclasses pass their own local field count.
 */
public abstract class SplashBinding extends e0.f_2 {
    public SplashBinding(View _root, int localFieldCount, Object _bindingComponent
    ) {
        super(_root, localFieldCount, _bindingComponent);
    }
}
