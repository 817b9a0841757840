/*
 * Base for keyframe-list animatables: subclasses only pick the runtime animation, while the stored
 * list drives the static check and the text form.
 */
package app.animation;

import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class BaseKeyframeAnimatable<V /* keyframes type */, O /* animatable type */> implements AnimatableValue<V, O> {

    public final List<Keyframe<V>> keyframes;

    public BaseKeyframeAnimatable(List<Keyframe<V>> keyframes) {

        // Keeps the given list itself, not a copy.
        this.keyframes = keyframes;
    }

    @Override
    public final List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public final boolean isStatic() {
        // An empty list counts as static, and so does one static keyframe; two or more keyframes
        // are never static here, whatever they hold.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();

        if (keyframes.isEmpty() == false) {

            sb.append("values=");

            sb.append(Arrays.toString(keyframes.toArray()));

        }

        return sb.toString();

    }
}
