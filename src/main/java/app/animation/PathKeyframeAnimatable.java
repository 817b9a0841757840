package app.animation;

import app.keyframe.KeyframeAnimation;
import app.keyframe.PathKeyframeAnimation;
import app.model.ShapePath;
import app.value.Keyframe;

import android.graphics.Path;

import java.util.List;

/**
 * Keyframes hold ShapePath values, while the animation yields android.graphics.Path objects. The
 * list is shared.
 */
public final class PathKeyframeAnimatable
extends BaseKeyframeAnimatable<ShapePath, Path> {

    public PathKeyframeAnimatable(List<Keyframe<ShapePath>> keyframes) {

        super(keyframes);

    }

    @Override
    public KeyframeAnimation<ShapePath, Path> createAnimatable() {

        return new PathKeyframeAnimation(keyframes);

    }
}
