package app.animation;

import android.graphics.PointF;

import app.keyframe.KeyframeAnimation;
import app.keyframe.PointKeyframeAnimation;
import app.value.Keyframe;

import java.util.List;

/**
 * Always builds PointKeyframeAnimation, whatever the keyframes hold. The keyframe list is shared,
 * not copied.
 */
public final class PointKeyframeAnimatable
extends BaseKeyframeAnimatable<PointF, PointF> {

    public PointKeyframeAnimatable(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimatable() {

        return new PointKeyframeAnimation(this.keyframes);

    }
}
