/*
 * Abstract binding whose one view reference is a MotionLayout, set once from the constructor
 * together with the root view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionBinding extends ViewDataBinding {
    public final MotionLayout motionLayout;

    public MotionBinding(Object obj, View view, MotionLayout motionLayout) {
        super(obj, view, 0);
        this.motionLayout = motionLayout;
    }
}
