/*
 * Reacts to a denied media permission by showing a message in the empty-state text and asking
 * again for the permissions the running Android version needs. Every other state is ignored.
 */
package downloads.ui;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ellatix.telugumemes.ui.downloads.DownloadsFragment;

public final class PermissionStateObserver implements Observer<LoadState> {
    public final DownloadsFragment fragment;

    public PermissionStateObserver(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(LoadState state) {
        if (state != null && state == LoadState.PERMISSION_DENIED) {
            // Show empty state with permission message
            String string = fragment.getResources().getString(2132017500);
            fragment.binding.emptyText.setText(string);
            fragment.binding.emptyText.setVisibility(View.VISIBLE);

            // Request permission based on Android version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.requestPermissions(
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        1001
                );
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
    }
}
