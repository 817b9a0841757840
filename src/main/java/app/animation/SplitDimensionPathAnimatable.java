package app.animation;

import app.keyframe.FloatKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.keyframe.SplitDimensionPathKeyframeAnimation;
import app.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

/**
 * Animates a point from two separate float animatables, one per axis, instead of from point
 * keyframes.
 */
public final class SplitDimensionPathAnimatable
implements AnimatableValue<PointF, PointF> {

    public final FloatKeyframeAnimatable xAnimatable;

    public final FloatKeyframeAnimatable yAnimatable;

    public SplitDimensionPathAnimatable(FloatKeyframeAnimatable xAnimatable, FloatKeyframeAnimatable yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    /**
     * The casts hold because FloatKeyframeAnimatable.createAnimatable always returns a
     * FloatKeyframeAnimation.
     */
    @Override
    public KeyframeAnimation<PointF, PointF> createAnimatable() {
        return new SplitDimensionPathKeyframeAnimation(
            (FloatKeyframeAnimation) xAnimatable.createAnimatable(),
            (FloatKeyframeAnimation) yAnimatable.createAnimatable()
        );
    }

    /**
     * Always throws, so callers must check the type before asking for keyframes.
     */
    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * Static only when both axes are static.
     */
    @Override
    public boolean isStatic() {
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }
}
