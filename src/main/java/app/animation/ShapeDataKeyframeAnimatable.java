package app.animation;

import app.keyframe.KeyframeAnimation;
import app.keyframe.ShapeDataKeyframeAnimation;
import app.value.Keyframe;
import app.value.ShapeData;

import java.util.List;

/**
 * Keyframes and output are both ShapeData. Each call makes a new animation over the same list.
 */
public final class ShapeDataKeyframeAnimatable
extends BaseKeyframeAnimatable<ShapeData, ShapeData> {

    public ShapeDataKeyframeAnimatable(List<Keyframe<ShapeData>> keyframes) {

        super(keyframes);

    }

    @Override
    public KeyframeAnimation<ShapeData, ShapeData> createAnimatable() {

        return new ShapeDataKeyframeAnimation(keyframes);

    }
}
