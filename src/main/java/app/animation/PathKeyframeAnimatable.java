/*
 * Animates ShapeData keyframes into an android Path: createAnimatable wraps the shared list in a
 * ShapeKeyframeAnimation, a new one on each call.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.Path;

import java.util.List;

public final class PathKeyframeAnimatable
extends BaseKeyframeAnimatable<ShapeData, Path> {

    public PathKeyframeAnimatable(List<Keyframe<ShapeData>> keyframes) {

        super(keyframes);

    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimatable() {

        // No copy is made, so the animation reads the same list this object exposes.
        return new ShapeKeyframeAnimation(keyframes);

    }
}
