/*
 * Minimal base binding with no view fields; the caller chooses how many observable slots to
 * reserve.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
    public SplashBinding(View _root, int localFieldCount, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
