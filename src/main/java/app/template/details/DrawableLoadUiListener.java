/*
 * A Glide listener for a drawable load on the template details fragment that does the full
 * transition and UI update on either outcome. It resumes the postponed enter transition, calls
 * setupTransitions, hides the buffer progress view and enables the next button. Both callbacks
 * return false so Glide still updates the target.
 */
package app.template.details;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PlayerBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment;

public final class DrawableLoadUiListener implements RequestListener<Drawable> {
    public final TemplateDetailsFragment fragment;

    public DrawableLoadUiListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        TemplateDetailsFragment this$0 = this.fragment;
        this$0.startPostponedEnterTransition();
        // Called on failure too, so code in setupTransitions cannot assume a drawable was loaded.
        this$0.setupTransitions();
        // The binding must still be non-null when the callback fires; otherwise the check throws
        // before the spinner is hidden.
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        // 8 is View.GONE.
        binding.bufferProgress.setVisibility(8);
        PlayerBinding binding2 = this$0.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.nextButton.setEnabled(true);
        // Returning false keeps Glide's default failure handling.
        return false;
    }

    @Override // request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        TemplateDetailsFragment this$0 = this.fragment;
        // The transition is resumed and set up before the UI changes, so a failed binding check
        // cannot block the transition.
        this$0.startPostponedEnterTransition();
        this$0.setupTransitions();
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        binding.bufferProgress.setVisibility(8);
        PlayerBinding binding2 = this$0.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.nextButton.setEnabled(true);
        // Returning false lets Glide set the drawable on the target.
        return false;
    }
}
