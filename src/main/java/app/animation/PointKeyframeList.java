/*
 * Point keyframe list that picks its runtime animation from its first keyframe: a static first
 * keyframe yields a PointKeyframeAnimation, otherwise a PathKeyframeAnimation.
 */
package app.animation;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class PointKeyframeList
implements AnimatableValue<PointF, PointF> {

    public final List<Keyframe<PointF>> keyframes;

    public PointKeyframeList(ArrayList<Keyframe<PointF>> keyframes) {

        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimatable() {

        // Requires at least one keyframe; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if (this.keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(this.keyframes);
        }
        return new PathKeyframeAnimation(this.keyframes);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // Unlike BaseKeyframeAnimatable, an empty list reports not static here.
        return keyframes.size() == 1 && this.keyframes.get(0).isStatic();
    }
}
