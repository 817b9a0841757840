package app.animation;

import app.keyframe.KeyframeAnimation;
import app.keyframe.TextKeyframeAnimation;
import app.text.TextValue;
import app.value.Keyframe;

import java.util.List;

/**
 * Keyframes and output are both TextValue. Each call returns a new animation sharing this list.
 */
public final class TextKeyframeAnimatable
extends BaseKeyframeAnimatable<TextValue, TextValue> {

    public TextKeyframeAnimatable(List<Keyframe<TextValue>> keyframes) {

        super(keyframes);

    }

    @Override
    public KeyframeAnimation<TextValue, TextValue> createAnimatable() {

        return new TextKeyframeAnimation(this.keyframes);

    }
}
