package app.movies.status;

import B5.Q0_2;
import B5.o0_2;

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
        // Both the not-loaded case and a failure to start sharing end in a single toast; a
        // successful start returns before the toast.
        if (currentImage.getDrawable() instanceof R0.c_2) {
            context = fragment.getContext();
            message = "Template not yet loaded";
        } else {
            try {
                o0_2.d(Q0_2.b(fragment), null, null, new ExploreMoviesFragment.ShareTemplateTask(currentImage, fragment, null), 3);
                return;
            } catch (Exception e) {
                context = fragment.getContext();
                message = "Unable to share please try again";
            }
        }
        Toast.makeText(context, message, 0).show();
    }
}
