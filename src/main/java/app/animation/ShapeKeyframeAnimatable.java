package app.animation;

import app.keyframe.KeyframeAnimation;
import app.keyframe.ShapeKeyframeAnimation;
import app.model.ShapeValue;
import app.value.Keyframe;

import java.util.List;

/**
 * Keyframes and animated output are both ShapeValue. Each call builds a fresh animation over the
 * shared list.
 */
public final class ShapeKeyframeAnimatable
extends BaseKeyframeAnimatable<ShapeValue, ShapeValue> {

    public ShapeKeyframeAnimatable(List<Keyframe<ShapeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<ShapeValue, ShapeValue> createAnimatable() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
