/*
 * Animator listener that sets the utils object's animator field back to null when an animation
 * ends, so the field stops pointing at the finished animation.
 */
package mediafiles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ellatix.telugumemes.utils.HideBottomNavigationViewUtils;

public final class HideBottomNavAnimatorListener extends AnimatorListenerAdapter {
    public final HideBottomNavigationViewUtils utils;

    public HideBottomNavAnimatorListener(HideBottomNavigationViewUtils utils) {
        this.utils = utils;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.utils.animator = null;
    }
}
