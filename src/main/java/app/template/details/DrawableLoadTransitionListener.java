/*
 * A Glide listener for a drawable load on the template details fragment that only drives the
 * screen transition. Each outcome resumes the postponed enter transition and then calls
 * setupTransitions. It leaves the binding untouched, so progress and button state are handled
 * elsewhere.
 */
package app.template.details;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment;

public final class DrawableLoadTransitionListener implements RequestListener<Drawable> {
    public final TemplateDetailsFragment fragment;

    public DrawableLoadTransitionListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        TemplateDetailsFragment this$0 = this.fragment;
        this$0.startPostponedEnterTransition();
        // setupTransitions is called even on failure, so it must cope with no drawable being present.
        this$0.setupTransitions();
        // Returning false keeps Glide's default failure handling on the target.
        return false;
    }

    @Override // request.RequestListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Unlike its sibling listeners, this callback does not check target for null.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        TemplateDetailsFragment this$0 = this.fragment;
        this$0.startPostponedEnterTransition();
        this$0.setupTransitions();
        // Returning false lets Glide put the drawable into the target.
        return false;
    }
}
