/*
 * Animates integer keyframes as colors: createAnimatable wraps the shared list in a new
 * ColorKeyframeAnimation, which treats the integers as packed colors.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class IntegerKeyframeAnimatable
extends BaseKeyframeAnimatable<Integer, Integer> {

    public IntegerKeyframeAnimatable(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimatable() {

        return new ColorKeyframeAnimation(this.keyframes);

    }
}
