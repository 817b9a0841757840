/*
 * Handles the share button. Once the image has loaded, it launches fragment.sharePostFrom on that
 * ImageView in the fragment's lifecycle scope; otherwise, or if launching fails, it shows a toast.
 */
package app.movies.status;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment;

public final class ExploreTemplateShareClickListener implements View.OnClickListener {
    public final ImageView $currentImage;
    public final ExploreMoviesFragment fragment;

    public ExploreTemplateShareClickListener(ImageView imageView, ExploreMoviesFragment exploreMoviesFragment) {
        this.$currentImage = imageView;
        this.fragment = exploreMoviesFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageView currentImage = this.$currentImage;
        ExploreMoviesFragment fragment = this.fragment;
        Context context;
        String message;
        // A CircularProgressDrawable in the image marks the template as still loading.
        if (currentImage.getDrawable() instanceof CircularProgressDrawable) {
            context = fragment.getContext();
            message = "Template not yet loaded";
        } else {
            try {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> fragment.sharePostFrom(currentImage, continuation));
                // Returning here skips the toast below. Only the loading and failure branches
                // reach it, after each sets context and message.
                return;
            } catch (Exception e) {
                // Only exceptions thrown while starting the coroutine land here; errors inside
                // sharePostFrom are not caught by this block.
                context = fragment.getContext();
                message = "Unable to share please try again";
            }
        }
        Toast.makeText(context, message, 0).show();
    }
}
