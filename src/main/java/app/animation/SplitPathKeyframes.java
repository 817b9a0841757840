/*
 * Plain holder pairing x and y values in two forms, Integer keyframe animatables and Float
 * animatables. It has no behavior, and its fields are set once in the constructor with no null
 * checks.
 */
package app.animation;

public final class SplitPathKeyframes {

    public final IntegerKeyframeAnimatable xKeyframes;
    public final IntegerKeyframeAnimatable yKeyframes;

    public final FloatKeyframeAnimatable xAnimatable;
    public final FloatKeyframeAnimatable yAnimatable;


    public SplitPathKeyframes(
        IntegerKeyframeAnimatable xKeyframes,
        IntegerKeyframeAnimatable yKeyframes,
        FloatKeyframeAnimatable xAnimatable,
        FloatKeyframeAnimatable yAnimatable
    ) {

        this.xKeyframes = xKeyframes;
        this.yKeyframes = yKeyframes;
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }
}
