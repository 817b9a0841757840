/*
 * When a dialog is dismissed, clears the foreground overlay on the fragment's downloads list
 * container, removing the dimming that the list root carries.
 */
package downloads.ui;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.RelativeLayout;

import app.databinding.ListBinding;

import com.ellatix.telugumemes.ui.downloads.DownloadsFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DownloadsFragment fragment;

    public DialogDismissListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The SDK check guards ForegroundHelper, whose setForeground call exists for this layout
        // type from API 23 only. Below that, and when the binding or container is null, nothing is
        // cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ListBinding binding = fragment.binding;
            if (binding != null) {
                RelativeLayout layout = binding.listContainer;
                if (layout != null) {
                    ForegroundHelper.clearForeground(layout);
                }
            }
        }
    }
}
