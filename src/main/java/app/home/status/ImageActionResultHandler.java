/*
 * Turns each download UI event from the fragment's image actions into feedback for the user.
 * Deleted and Saved show a toast and ask the template view model to reload saved images, and
 * Deleted also clears the fragment's selected image. Loading and Idle change nothing.
 * ScopedPermissionRequired launches the event's IntentSender so the system can prompt the user,
 * with a request code chosen from the request type.
 */
package app.home.status;

import android.content.IntentSender;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.homemain.MainFragment;

import mediafiles.DownloadUiEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageActionResultHandler extends Lambda implements Function1 {

    public final MainFragment fragment;

    public ImageActionResultHandler(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke(Object obj) {
        DownloadUiEvent downloadUiEvent = (DownloadUiEvent) obj;
        // A null event is ignored, and Unit is still returned.
        if (downloadUiEvent != null) {
            MainFragment this$0 = this.fragment;
            int i;
            if (Intrinsics.areEqual(downloadUiEvent, DownloadUiEvent.Deleted.INSTANCE)) {
                Toast.makeText(this$0.getContext(), "Image Deleted", Toast.LENGTH_SHORT).show();
                // The deleted image can no longer be the selection, so the reference is cleared
                // before the list reloads.
                this$0.selectedImage = null;
                this$0.getTemplateViewModel().loadSavedImages();
            } else if (Intrinsics.areEqual(downloadUiEvent, DownloadUiEvent.Saved.INSTANCE)) {
                Toast.makeText(this$0.getContext(), "Image saved", Toast.LENGTH_SHORT).show();
                this$0.getTemplateViewModel().loadSavedImages();
            } else if (!Intrinsics.areEqual(downloadUiEvent, DownloadUiEvent.Loading.INSTANCE)) {
                if (downloadUiEvent instanceof DownloadUiEvent.ScopedPermissionRequired) {
                    IntentSender intentSender = ((DownloadUiEvent.ScopedPermissionRequired) downloadUiEvent).intentSender;
                    // each kind of request comes back with its own request code
                    int i2 = ((DownloadUiEvent.ScopedPermissionRequired) downloadUiEvent).requestType.ordinal();
                    // Only ordinals 0 and 1 are handled; any other request type throws
                    // NoWhenBranchMatchedException before anything is launched.
                    if (i2 == 0) {
                        i = 76523;
                    } else if (i2 == 1) {
                        i = 63278;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    try {
                        // The outcome comes back to this fragment under the chosen request code. A
                        // SendIntentException is rethrown unchecked, so it escapes invoke rather
                        // than showing feedback.
                        this$0.startIntentSenderForResult(intentSender, i, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        throw new RuntimeException(e);
                    }
                } else if (Intrinsics.areEqual(downloadUiEvent, DownloadUiEvent.Idle.INSTANCE)) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
