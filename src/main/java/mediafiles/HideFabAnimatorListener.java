/*
 * Animator listener that sets the behavior's animator field back to null when an animation ends,
 * so the field stops pointing at the finished animation.
 */
package mediafiles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ellatix.telugumemes.utils.HideFabViewOnScrollBehavior;

public final class HideFabAnimatorListener extends AnimatorListenerAdapter {
    public final HideFabViewOnScrollBehavior behavior;

    public HideFabAnimatorListener(HideFabViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.animator = null;
    }
}
