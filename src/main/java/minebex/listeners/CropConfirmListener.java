/*
 * Handles the crop dialog's confirm button: it starts an asynchronous JPEG crop of the current
 * selection and closes the dialog straight away.
 */
package minebex.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;

import com.canhub.cropper.CropImageView;

import com.afollestad.materialdialogs.MaterialDialog;

public final class CropConfirmListener implements View.OnClickListener {
    public final CropImageView cropImageView;
    public final MaterialDialog dialog;

    public CropConfirmListener(CropImageView cropImageView, MaterialDialog dialog) {
        this.cropImageView = cropImageView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        CropImageView cropImageView = this.cropImageView;
        Intrinsics.checkNotNull(cropImageView);
        // The crop is JPEG at quality 90 with RESIZE_INSIDE. The cropped bitmap is delivered later
        // to the view's OnCropImageCompleteListener rather than returned here, which is why the
        // dialog can be dismissed right after.
        cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
        dialog.dismiss();
    }
}
