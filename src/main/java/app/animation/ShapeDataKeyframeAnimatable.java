/*
 * Animates ScaleXY keyframes as ScaleXY values: createAnimatable wraps the shared list in a new
 * ScaleKeyframeAnimation on each call, and ShapeContentHolder keeps this type as its
 * shapeAnimatable.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public final class ShapeDataKeyframeAnimatable
extends BaseKeyframeAnimatable<ScaleXY, ScaleXY> {

    public ShapeDataKeyframeAnimatable(List<Keyframe<ScaleXY>> keyframes) {

        super(keyframes);

    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimatable() {

        return new ScaleKeyframeAnimation(keyframes);

    }
}
