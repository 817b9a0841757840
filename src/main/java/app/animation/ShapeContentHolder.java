/*
 * Groups the animatable values for one shape: position in two forms, a ScaleXY animatable,
 * rotation, opacity, scale, skew, skew angle and anchor. Each is stored as given and exposed as a
 * public final field, and the only mutable state is the hasStarted flag.
 */
package app.animation;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ContentModel;

import android.graphics.PointF;

public final class ShapeContentHolder implements ContentModel {

    /**
     * Holds ScaleXY keyframes; its createAnimatable builds a ScaleKeyframeAnimation.
     */
    public final ShapeDataKeyframeAnimatable shapeAnimatable;

    /**
     * Accepts any point animatable, e.g. a SplitDimensionPathAnimatable or a PointKeyframeList,
     * kept beside the concrete positionAnimatable.
     */
    public final AnimatableValue<PointF, PointF> positionHolder;

    public final PointKeyframeList positionAnimatable;

    public final FloatKeyframeAnimatable rotationAnimatable;

    public final ScalarKeyframeAnimatable opacityAnimatable;

    public final FloatKeyframeAnimatable scaleAnimatable;

    public final FloatKeyframeAnimatable skewAnimatable;

    public final FloatKeyframeAnimatable skewAngleAnimatable;

    public final FloatKeyframeAnimatable anchorAnimatable;

    /**
     * Only mutable field; it starts false and nothing in this class changes it.
     */
    public boolean hasStarted = false;

    /**
     * Every field ends up null, so readers of any field must handle null.
     */
    public ShapeContentHolder() {
        this(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        );
    }

    /**
     * @noinspection DuplicatedCode
     */
    public ShapeContentHolder(
        PointKeyframeList positionAnimatable,
        AnimatableValue<PointF, PointF> positionHolder,
        ShapeDataKeyframeAnimatable shapeAnimatable,
        FloatKeyframeAnimatable rotationAnimatable,
        ScalarKeyframeAnimatable opacityAnimatable,
        FloatKeyframeAnimatable scaleAnimatable,
        FloatKeyframeAnimatable skewAnimatable,
        FloatKeyframeAnimatable skewAngleAnimatable,
        FloatKeyframeAnimatable anchorAnimatable
    ) {
          // Parameter order differs from field order: the concrete positionAnimatable comes first,
          // then positionHolder, then shapeAnimatable.
          this.positionHolder = positionHolder;
          this.positionAnimatable = positionAnimatable;
          this.shapeAnimatable = shapeAnimatable;
          this.rotationAnimatable = rotationAnimatable;
          this.opacityAnimatable = opacityAnimatable;
          this.scaleAnimatable = scaleAnimatable;
          this.skewAnimatable = skewAnimatable;
          this.skewAngleAnimatable = skewAngleAnimatable;
          this.anchorAnimatable = anchorAnimatable;
    }

    @Override
    public Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        return null;
    }
}
