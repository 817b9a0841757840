package app.template.details;

import runtime.Intrinsics;

import app.databinding.PlayerBinding;

import engine.GlideException;

import load.DataSource;

import request.RequestListener;

import targets.Target;

import android.graphics.drawable.Drawable;

import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment;

/**
 * Glide listener that resumes the transition, signals loading finished, hides the progress
 * indicator and re-enables the next button, on success and failure alike.
 */
public final class DrawableLoadUiListener implements RequestListener<Drawable> {
    public final TemplateDetailsFragment fragment;

    public DrawableLoadUiListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // request.RequestListener
    public final void onLoadFailed(GlideException e, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        TemplateDetailsFragment this$0 = this.fragment;
        this$0.startPostponedEnterTransition();
        // Called on failure too, so code in onImageLoaded cannot assume a drawable was loaded.
        this$0.onImageLoaded();
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        binding.bufferProgress.setVisibility(8);
        PlayerBinding binding2 = this$0.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.nextButton.setEnabled(true);
    }

    @Override // request.RequestListener
    public final void onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        TemplateDetailsFragment this$0 = this.fragment;
        this$0.startPostponedEnterTransition();
        this$0.onImageLoaded();
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        binding.bufferProgress.setVisibility(8);
        PlayerBinding binding2 = this$0.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.nextButton.setEnabled(true);
    }
}
