/*
 * A CoordinatorLayout behavior that slides its child down out of view while nested content scrolls
 * down, and raises it again when content scrolls up. onLayoutChild works out the slide distance,
 * onStartNestedScroll takes only vertical scrolls, and onNestedScroll animates, using
 * visibilityState (2 shown, 1 hidden) and the current animator across events. A running animation
 * is cancelled before the reverse one starts.
 */
package com.ellatix.telugumemes.utils;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mediafiles.HideFabAnimatorListener;

import com.google.android.material.animation.AnimationUtils;

public class HideFabViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewPropertyAnimator animator;
    public int translationOffset = 0;
    public int visibilityState = 2;

    public HideFabViewOnScrollBehavior() {
    }


    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // The extra 100 px pushes the child well past its own height plus margin; a 56 px child
        // with a 16 px margin slides 172 px.
        translationOffset = child.getMeasuredHeight() + param.bottomMargin + 100;
        return false;
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {

        int delay;
        if (dyConsumed > 0) {
            delay = 1;
            // Skips work while already hidden, so each downward scroll event doesn't start a new
            // animation.
            if (visibilityState == delay) {
                return;
            }
            ViewPropertyAnimator animator = this.animator;
            if (animator != null) {
                // Cancelling before re-animating stops the previous animator from fighting the new
                // one over translationY.
                animator.cancel();
                child.clearAnimation();
            }
            visibilityState = delay;
            int targetTranslation = this.translationOffset;
            TimeInterpolator interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
            this.animator = child.animate().translationY(targetTranslation).setInterpolator(interpolator).setDuration(175).setListener(new HideFabAnimatorListener(this));
        } else if (dyConsumed < 0) {
            if (visibilityState != 2) {
                ViewPropertyAnimator animator = this.animator;
                if (animator != null) {
                    animator.cancel();
                    child.clearAnimation();
                }

                visibilityState = 2;
                // Showing settles the child 35 px above its laid-out position, not at 0.
                int targetTranslation = -35;
                TimeInterpolator interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
                this.animator = child.animate().translationY(targetTranslation).setInterpolator(interpolator).setDuration(225).setListener(new HideFabAnimatorListener(this));
            }
         }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int number, int type) {
        // 2 is ViewCompat.SCROLL_AXIS_VERTICAL, so horizontal nested scrolls are ignored.
        return number == 2;
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is declared in a layout XML
     * attribute.
     */
    public HideFabViewOnScrollBehavior(Context context, AttributeSet set) {
        super(context, set);
    }
}
