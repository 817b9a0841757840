/*
 * Switches the collage screen's bottom area from the tools panel back to the main options. It
 * hides the tools container, slides the bottom container down and moves the main options back to
 * their resting position. Each animation takes 200 ms with a linear interpolator. Every read of
 * the fragment's binding is checked and throws UninitializedPropertyAccessException if the binding
 * has not been set.
 */
package minebex.listeners;

import databinding.FragmentCollageBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import com.ellatix.minebex.collageFragment.CollageFragment;

public final class ToggleBarListener implements View.OnClickListener {
    public final CollageFragment fragment;

    public ToggleBarListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollageFragment collageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(collageFragment, "this$0");
        FragmentCollageBinding binding = collageFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE.
        binding.toolsContainer.setVisibility(8);
        FragmentCollageBinding binding2 = collageFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tools height is read after GONE is set but before a new layout pass, so it still
        // holds the last measured value; a 120 px tools container moves the bottom container down
        // 125 px.
        ViewPropertyAnimator animate = binding2.bottomContainer.animate();
        FragmentCollageBinding binding3 = collageFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Slide the bottom container down by the height of the hidden tools container
        animate.translationY(binding3.toolsContainer.getMeasuredHeight() + 5).setDuration(200L).setInterpolator(new LinearInterpolator());
        FragmentCollageBinding binding4 = collageFragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE; the options are shown first so that their slide back to translationY
        // 0 can be seen.
        binding4.mainOptions.setVisibility(0);
        FragmentCollageBinding binding5 = collageFragment.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A translationY of 0 returns the options to their laid-out position, wherever an earlier
        // animation left them.
        binding5.mainOptions.animate().translationY(0.0f).setDuration(200L).setInterpolator(new LinearInterpolator());
    }
}
