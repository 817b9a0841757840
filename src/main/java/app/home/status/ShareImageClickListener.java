/*
 * Click handler that shares the image held by a given ImageView. Each click launches a coroutine
 * in the fragment's lifecycle scope that runs shareSavedImage with that view and the fragment, so
 * the work is cancelled once the fragment's lifecycle ends.
 */
package app.home.status;

import androidx.lifecycle.LifecycleOwnerKt;
import com.ellatix.telugumemes.ui.homemain.SaveImageAltCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.homemain.MainFragment;

import kotlin.jvm.internal.Intrinsics;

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
        // The try covers only starting the coroutine. Exceptions thrown later inside
        // shareSavedImage go to the coroutine scope and never reach this catch or its toast.
        try {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> SaveImageAltCoroutineKt.shareSavedImage(currentImage, this$0, continuation));
        } catch (Exception e) {
            Toast.makeText(this$0.getContext(), "Unable to share please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
