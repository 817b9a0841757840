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
 * Glide listener that reveals the screen and re-enables the next button whether the image loads or
 * fails.
 */
public final class DrawableLoadListener implements RequestListener<Drawable> {
    public final TemplateDetailsFragment fragment;

    public DrawableLoadListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // request.RequestListener
    public final void onLoadFailed(GlideException e, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        TemplateDetailsFragment this$0 = this.fragment;
        // The enter transition must start on failure too, or the postponed screen would never
        // appear.
        this$0.startPostponedEnterTransition();
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        // 8 is View.GONE, hiding the progress indicator.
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
        // onImageLoaded runs only on success here, unlike the other load listeners, which call it
        // on failure as well.
        this$0.onImageLoaded();
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        binding.bufferProgress.setVisibility(8);
        PlayerBinding binding2 = this$0.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.nextButton.setEnabled(true);
    }
}
