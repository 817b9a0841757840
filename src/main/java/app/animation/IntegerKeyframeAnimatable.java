package app.animation;

import app.keyframe.IntegerKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.value.Keyframe;

import java.util.List;

/**
 * Each call builds a new animation over this same keyframe list; the list is not copied.
 */
public final class IntegerKeyframeAnimatable
extends BaseKeyframeAnimatable<Integer, Integer> {

    public IntegerKeyframeAnimatable(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimatable() {

        return new IntegerKeyframeAnimation(this.keyframes);

    }
}
