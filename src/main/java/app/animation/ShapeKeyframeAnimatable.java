/*
 * Animates GradientColor keyframes as gradients: each createAnimatable call builds a new
 * GradientColorKeyframeAnimation over the same list, which blends one keyframe's gradient into the
 * next.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ShapeKeyframeAnimatable
extends BaseKeyframeAnimatable<GradientColor, GradientColor> {

    public ShapeKeyframeAnimatable(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<GradientColor, GradientColor> createAnimatable() {
        return new GradientColorKeyframeAnimation(keyframes);
    }
}
