/*
 * Builds a point value from separate x and y float animatables: createAnimatable pairs the two
 * float animations into one SplitDimensionPathKeyframeAnimation, and the value is static only when
 * both axes are. It has no point keyframe list of its own.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionPathAnimatable
implements AnimatableValue<PointF, PointF> {

    public final FloatKeyframeAnimatable xAnimatable;

    public final FloatKeyframeAnimatable yAnimatable;

    public SplitDimensionPathAnimatable(FloatKeyframeAnimatable xAnimatable, FloatKeyframeAnimatable yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimatable() {
        // Both casts hold because FloatKeyframeAnimatable always returns a FloatKeyframeAnimation;
        // each call builds two fresh float animations.
        return new SplitDimensionPathKeyframeAnimation(
            (FloatKeyframeAnimation) xAnimatable.createAnimatable(),
            (FloatKeyframeAnimation) yAnimatable.createAnimatable()
        );
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // Callers must not ask for keyframes here; check the type or use isStatic instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }
}
