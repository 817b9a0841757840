/*
 * Handles the share button on the template details screen. It shares only once a real image has
 * replaced the progress placeholder in photoView. The share work runs as a coroutine in the
 * fragment's lifecycle scope, so it is cancelled when that lifecycle is destroyed.
 */
package app.template.details;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.PlayerBinding;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment;

public final class ShareTemplateClickListener implements View.OnClickListener {
    public final TemplateDetailsFragment fragment;

    public ShareTemplateClickListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TemplateDetailsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A non-null binding is required, so clicks after the view is torn down fail here.
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        // Nothing to share while the placeholder drawable is still shown
        if (!(binding.photoView.getDrawable() instanceof CircularProgressDrawable)) {
            try {
                // A null context means the fragment is detached, and the click then does nothing.
                Context context = this$0.getContext();
                if (context != null) {
                    // launch returns right away. Exceptions thrown inside shareTemplate surface in
                    // the coroutine, not in this try block.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this$0.shareTemplate(context, continuation));
                }
            } catch (Exception e) {
                // Only a failure to start the coroutine reaches this toast. 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(this$0.getContext(), "Unable to share please try again", 0).show();
            }
        }
    }
}
