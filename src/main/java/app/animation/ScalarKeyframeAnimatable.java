/*
 * Animates integer keyframes as plain integers through IntegerKeyframeAnimation, in contrast to
 * IntegerKeyframeAnimatable, which builds a color animation from the same keyframe type.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ScalarKeyframeAnimatable
extends BaseKeyframeAnimatable<Integer, Integer> {

    public ScalarKeyframeAnimatable(List<Keyframe<Integer>> keyframes) {

        super(keyframes);

    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimatable() {
        return new IntegerKeyframeAnimation(this.keyframes);
    }
}
