/*
 * A CoordinatorLayout behavior that slides its child down out of view while nested content scrolls
 * down, and back to its laid-out position when content scrolls up. onLayoutChild records the slide
 * distance, onStartNestedScroll accepts only vertical scrolls, and onNestedScroll runs the
 * animations. The fields visibilityState and animator carry state between scroll events, so
 * repeated events in one direction don't restart an animation, and a running animation is
 * cancelled before the opposite one starts.
 */
package com.ellatix.telugumemes.utils;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mediafiles.HideBottomNavAnimatorListener;

import com.google.android.material.animation.AnimationUtils;

public class HideBottomNavigationViewUtils<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewPropertyAnimator animator;
    public int translationOffset = 0;
    /**
     * 2 means shown and 1 means hidden, so the child starts shown.
     */
    public int visibilityState = 2;

    /**
     * Used when the behavior is attached from code rather than from a layout attribute.
     */
    public HideBottomNavigationViewUtils() {
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Throws ClassCastException unless the child's layout params are MarginLayoutParams, which
        // CoordinatorLayout.LayoutParams are.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Slides the child by its full height plus its bottom margin, for example 56 + 8 = 64 px,
        // so no part of it stays on screen.
        translationOffset = child.getMeasuredHeight() + param.bottomMargin;
        // Returning false lets CoordinatorLayout lay out the child in its usual way.
        return false;
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        int delay;
        // Scrolling down (dyConsumed above zero) hides and scrolling up (below zero) shows; zero does nothing.
        if (dyConsumed > 0) {
            delay = 1;
            // An already hidden child is left alone, so continued downward scrolling doesn't
            // restart the animation.
            if (visibilityState == 1) {
                return;
            }
            ViewPropertyAnimator animator = this.animator;
            if (animator != null) {
                // Cancelling first keeps two animators from driving translationY at once when the
                // direction reverses mid-animation.
                animator.cancel();
                child.clearAnimation();
            }
            visibilityState = delay;
            int targetTranslation = this.translationOffset;
            TimeInterpolator interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;

            // Hiding uses a 175 ms accelerating curve, shorter than the 225 ms decelerating curve
            // used to show.
            this.animator = child.animate().translationY(targetTranslation).setInterpolator(interpolator).setDuration(175).setListener(new HideBottomNavAnimatorListener(this));
            }
             else if (dyConsumed < 0) {
                     if (visibilityState != 2) {
                         ViewPropertyAnimator animator = this.animator;
                         if (animator != null) {
                             animator.cancel();
                             child.clearAnimation();
                         }

                         visibilityState = 2;
                         // Zero translation returns the child to its laid-out position.
                         int targetTranslation = 0;
                         TimeInterpolator interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
                         this.animator = child.animate().translationY(targetTranslation).setInterpolator(interpolator).setDuration(225).setListener(new HideBottomNavAnimatorListener(this));
                     }
                 }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int number, int type) {
        // Accepts only vertical scrolls (axes exactly 2, ViewCompat.SCROLL_AXIS_VERTICAL).
        return number == 2;
    }

    /**
     * CoordinatorLayout calls this constructor when the behavior is named in a layout XML
     * attribute.
     */
    public HideBottomNavigationViewUtils(Context context, AttributeSet set) {
        super(context, set);
    }
}
