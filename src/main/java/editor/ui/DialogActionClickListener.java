/*
 * Handles two kinds of click, chosen by type. Type 0 closes the MaterialDialog passed as owner.
 * Any other type treats the owner as a feed row holder and shares that row's template image on a
 * background coroutine, unless the image is still the loading spinner.
 */
package editor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ellatix.telugumemes.ui.feed.FeedAdapter;
import com.ellatix.telugumemes.ui.feed.ShareTemplateImageKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public DialogActionClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }


    @Override
    public void onClick(View vw) {
        switch (type) {
            case 0:
                MaterialDialog dialog = (MaterialDialog) owner;
                dialog.dismiss();
                break;
            default:
                FeedAdapter.ViewHolder holder = (FeedAdapter.ViewHolder) owner;
                ImageView photoView = holder.binding.photoView;
                // Check if the current drawable is the placeholder
                boolean isPlaceholder = photoView.getDrawable() instanceof CircularProgressDrawable;

                // A CircularProgressDrawable in the photo view is taken to mean the image has not
                // arrived, so sharing is refused with a message.
                if (isPlaceholder) {
                    // If it is, show the specific message
                    Toast.makeText(photoView.getContext(),
                            "Template not yet loaded", 0).show();
                } else {
                    try {
                        // launch returns once the coroutine is scheduled on the IO dispatcher and
                        // the share runs later, so exceptions thrown while sharing do not reach
                        // this catch; it only sees failures in starting the coroutine.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, (scope, continuation) -> ShareTemplateImageKt.shareTemplateImage(holder, continuation));
                    } catch (Exception e) {
                        Toast.makeText(photoView.getContext(),
                                "Unable to share please try again",Toast.LENGTH_SHORT).show();
                    }

                }

                break;

        }

    }
}
