package app.home.status;

import B5.Q0_2;
import B5.o0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.homemain.MainFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that launches a coroutine in the fragment's scope to save and share the given
 * image view's picture.
 */
public final class ShareImageClickListener implements View.OnClickListener {

    public final MainFragment fragment;
    public final ImageView image;

    public ShareImageClickListener(MainFragment fragment, ImageView image) {
        this.fragment = fragment;
        this.image = image;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View view) {
        MainFragment this$0 = this.fragment;
        ImageView currentImage = this.image;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentImage, "$currentImage");
        // Only a failure while starting the coroutine is caught here; errors inside the coroutine
        // body do not reach this toast.
        try {
            o0_2.d(Q0_2.b(this$0), null, null, new MainFragment.SaveImageAltCoroutine(currentImage, this$0, null), 3);
        } catch (Exception e) {
            Toast.makeText(this$0.getContext(), "Unable to share please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
