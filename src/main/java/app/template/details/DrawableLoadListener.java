/*
 * A Glide listener for a drawable load on the template details fragment. On failure and on success
 * it resumes the fragment's postponed enter transition, hides the buffer progress view and enables
 * the next button. Both callbacks return false, so Glide still applies its own result to the
 * target.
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

public final class DrawableLoadListener implements RequestListener<Drawable> {
    /**
     * Both callbacks read this fragment's binding and require it to be non-null, so a load that
     * finishes after the binding has been cleared fails the check.
     */
    public final TemplateDetailsFragment fragment;

    public DrawableLoadListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        TemplateDetailsFragment this$0 = this.fragment;
        // This comes before the binding checks, so the enter transition resumes even if a check
        // below throws.
        this$0.startPostponedEnterTransition();
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        // 8 is View.GONE, so the spinner also stops taking layout space.
        binding.bufferProgress.setVisibility(8);
        PlayerBinding binding2 = this$0.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.nextButton.setEnabled(true);
        // Returning false leaves Glide to handle the failure on the target as usual.
        return false;
    }

    @Override // request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        TemplateDetailsFragment this$0 = this.fragment;
        this$0.startPostponedEnterTransition();
        // setupTransitions runs only on success here, unlike the other load listeners, which call it
        // on failure as well.
        this$0.setupTransitions();
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        binding.bufferProgress.setVisibility(8);
        PlayerBinding binding2 = this$0.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.nextButton.setEnabled(true);
        // Returning false lets Glide set the drawable into the target itself.
        return false;
    }
}
