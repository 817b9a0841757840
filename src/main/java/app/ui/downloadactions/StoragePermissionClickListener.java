/*
 * Deletes the image on the details screen when the app holds permission to read images, and
 * otherwise asks for that permission. On TIRAMISU and later it checks and requests
 * READ_MEDIA_IMAGES. On earlier versions it checks READ_EXTERNAL_STORAGE and requests both read
 * and write external storage. Deletion goes through the fragment's lazily created
 * DownloadsViewModel, and any exception is recorded to Crashlytics and then ignored.
 */
package app.ui.downloadactions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.ellatix.telugumemes.model.Image;
import com.ellatix.telugumemes.ui.downloadDetails.DownloadDetailsFragment;

import downloads.ui.DownloadsViewModel;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final DownloadDetailsFragment fragment;

    public StoragePermissionClickListener(DownloadDetailsFragment downloadDetailsFragment) {
        this.fragment = downloadDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        DownloadDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            // requireContext throws when the fragment is detached, and that exception lands in the
            // catch below.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            int i = Build.VERSION.SDK_INT;
            // The SDK level picks which single permission must already be granted before deleting.
            if (i >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(requireContext, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(requireContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                DownloadsViewModel downloadsViewModel = (DownloadsViewModel) fragment.viewModelLazy.getValue();
                Image image = fragment.image;
                if (image != null) {
                    downloadsViewModel.deleteImage(image);
                } else {
                    // A granted permission with no image set throws here, and the catch records
                    // it.
                    Intrinsics.throwUninitializedPropertyAccessException("image");
                    throw null;
                }
            } else if (i >= Build.VERSION_CODES.TIRAMISU) {
                // Requesting does not delete; a later click after the grant takes the delete
                // branch. Both request branches use code 100, so the result arrives with the same
                // code either way.
                fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 100);
            } else {
                fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
