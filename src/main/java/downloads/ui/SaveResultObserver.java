/*
 * Turns one-shot download events from the view model into UI actions. A deletion or a save shows a
 * toast, and a scoped-storage request opens the system consent screen. clearPendingEvent is called
 * only after a deletion or a save. Idle, permission requests and other events return before that
 * call.
 */
package downloads.ui;

import android.content.IntentSender;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ellatix.telugumemes.ui.downloads.DownloadsFragment;

import mediafiles.DownloadUiEvent;

import kotlin.NoWhenBranchMatchedException;

public final class SaveResultObserver implements Observer<DownloadUiEvent> {
    public final DownloadsFragment fragment;

    public SaveResultObserver(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(DownloadUiEvent event) {
        if (event != null) {
            if (event.equals(DownloadUiEvent.Deleted.INSTANCE)) {
                Toast.makeText(
                        fragment.getContext(),
                        "Image Deleted",
                        Toast.LENGTH_SHORT
                ).show();
                // Clearing the selection drops the reference to the image that was just deleted.
                fragment.setSelectedImage(null);
            } else {
                if (!event.equals(DownloadUiEvent.Saved.INSTANCE)) {
                    if (!event.equals(DownloadUiEvent.Idle.INSTANCE) && event instanceof DownloadUiEvent.ScopedPermissionRequired) {
                        DownloadUiEvent.ScopedPermissionRequired request = (DownloadUiEvent.ScopedPermissionRequired) event;
                        // The request type's ordinal picks the activity request code: 0 gives 207,
                        // 1 gives 1083, and any other value throws NoWhenBranchMatchedException.
                        int ordinal = request.requestType.ordinal();
                        int requestCode;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            requestCode = 1083;
                        } else {
                            requestCode = 207;
                        }
                        try {
                            // The consent screen's result returns to the fragment's
                            // onActivityResult under that request code. A SendIntentException is
                            // rethrown unchecked.
                            fragment.startIntentSenderForResult(
                                    request.intentSender,
                                    requestCode,
                                    null,
                                    0,
                                    0,
                                    0,
                                    null
                            );
                        } catch (IntentSender.SendIntentException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    return;
                }
                Toast.makeText(
                        fragment.getContext(),
                        "Image saved",
                        Toast.LENGTH_SHORT
                ).show();
            }
            fragment.getViewModel().clearPendingEvent();
        }
    }
}
