package app.animation;

import app.keyframe.KeyframeAnimation;
import app.keyframe.ScalarKeyframeAnimation;
import app.value.Keyframe;

import java.util.List;

/**
 * Same value types as IntegerKeyframeAnimatable; only the animation class that gets built differs.
 */
public final class ScalarKeyframeAnimatable
extends BaseKeyframeAnimatable<Integer, Integer> {

    public ScalarKeyframeAnimatable(List<Keyframe<Integer>> keyframes) {

        super(keyframes);

    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimatable() {
        return new ScalarKeyframeAnimation(this.keyframes);
    }
}
