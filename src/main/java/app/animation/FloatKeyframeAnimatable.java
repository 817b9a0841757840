/*
 * Turns float keyframes into a float animation; each createAnimatable call builds a new
 * FloatKeyframeAnimation over the shared list.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class FloatKeyframeAnimatable
extends BaseKeyframeAnimatable<Float, Float> {

    public FloatKeyframeAnimatable() {
        this(null);
        // This constructor is not meant to be used and always fails.
        throw null;
    }

    public FloatKeyframeAnimatable(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimatable() {

        // SplitDimensionPathAnimatable casts this result to FloatKeyframeAnimation, so the
        // concrete type returned here must stay.
        return new FloatKeyframeAnimation(this.keyframes);

    }
}
