package app.template.details;

import runtime.Intrinsics;

import engine.GlideException;

import load.DataSource;

import request.RequestListener;

import targets.Target;

import android.graphics.drawable.Drawable;

import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment;

/**
 * Glide listener that only resumes the postponed transition and signals loading finished; it does
 * not touch the progress indicator or the next button.
 */
public final class DrawableLoadTransitionListener implements RequestListener<Drawable> {
    public final TemplateDetailsFragment fragment;

    public DrawableLoadTransitionListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // request.RequestListener
    public final void onLoadFailed(GlideException e, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        TemplateDetailsFragment this$0 = this.fragment;
        this$0.startPostponedEnterTransition();
        // onImageLoaded is called even on failure, so it must cope with no drawable being present.
        this$0.onImageLoaded();
    }

    @Override // request.RequestListener
    public final void onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        TemplateDetailsFragment this$0 = this.fragment;
        this$0.startPostponedEnterTransition();
        this$0.onImageLoaded();
    }
}
