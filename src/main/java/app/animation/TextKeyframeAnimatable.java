package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Keyframes and output are both DocumentData. Each call returns a new animation sharing this list.
 */
public final class TextKeyframeAnimatable
extends BaseKeyframeAnimatable<DocumentData, DocumentData> {

    public TextKeyframeAnimatable(List<Keyframe<DocumentData>> keyframes) {

        super(keyframes);

    }

    @Override
    public BaseKeyframeAnimation<DocumentData, DocumentData> createAnimatable() {

        return new TextKeyframeAnimation(this.keyframes);

    }
}
