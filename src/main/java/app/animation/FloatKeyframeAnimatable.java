package app.animation;

import app.keyframe.FloatKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.value.Keyframe;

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

    /**
     * The animation shares this keyframe list. SplitDimensionPathAnimatable casts the result to
     * FloatKeyframeAnimation, so the return type must stay that class.
     */
    @Override
    public KeyframeAnimation<Float, Float> createAnimatable() {

        return new FloatKeyframeAnimation(this.keyframes);

    }
}
