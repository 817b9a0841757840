/*
 * Starts an asynchronous crop of the image in the crop view and closes the dialog that hosts it.
 */
package editor.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageView;

import java.util.Objects;

public final class CropClickListener implements View.OnClickListener {

    public final CropImageView cropView;

    public final MaterialDialog dialog;

    public CropClickListener(CropImageView cropView, MaterialDialog dialog) {
        this.cropView = cropView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CropImageView imageView = cropView;
        Objects.requireNonNull(imageView);
        // The library's defaults: JPEG at 90, no resize, no output file; the result goes to the
        // view's OnCropImageCompleteListener.
        imageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
        // The dialog is dismissed right after the request is queued, without waiting for the crop
        // to finish; the result arrives later through the view's listener, not here.
        dialog.dismiss();
    }
}
