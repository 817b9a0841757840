/*
 * On click, deletes the given image through the fragment's view model and closes the dialog, but
 * only when the image read permission for the running Android version is held. Otherwise it asks
 * for that permission and leaves the dialog open for another try.
 */
package downloads.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ellatix.telugumemes.model.Image;
import com.ellatix.telugumemes.ui.downloads.DownloadsFragment;

public final class SaveImageClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;
    public final Image image;
    public final AlertDialog dialog;

    public SaveImageClickListener(DownloadsFragment fragment, Image image, AlertDialog dialog) {
        this.fragment = fragment;
        this.image = image;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            Context context = fragment.requireContext();
            // The SDK level is read once and reused, so the check and the request below always
            // pick the same permission set.
            int sdkInt = Build.VERSION.SDK_INT;
            boolean permissionGranted;
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            } else {
                // Below API 33, only read access is checked, even though the request below also
                // asks for write access.
                permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }
            if (permissionGranted) {
                // Dismiss follows the delete call only when permission is already granted; otherwise
                // the dialog stays open.
                fragment.getViewModel().deleteImage(image);
                dialog.dismiss();
            } else {
                // Request code 1001 matches the one in PermissionStateObserver, so both requests
                // arrive at the fragment with the same code.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1001);
                } else {
                    fragment.requestPermissions(
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },
                            1001
                    );
                }
            }
        } catch (Exception e) {
        }
    }
}
