package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Base binding wrapping a single MotionLayout root.
 */
public abstract class MotionBinding extends e0.f_2 {
    public final MotionLayout motionLayout;

    public MotionBinding(Object obj, View view, MotionLayout motionLayout) {
        super(view, 0, obj);
        this.motionLayout = motionLayout;
    }
}
