/*
 * Animates point keyframes as PointF values: each createAnimatable call returns a new
 * PointKeyframeAnimation built over the same list.
 */
package app.animation;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class PointKeyframeAnimatable
extends BaseKeyframeAnimatable<PointF, PointF> {

    public PointKeyframeAnimatable(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimatable() {

        return new PointKeyframeAnimation(this.keyframes);

    }
}
