package editor.ui;

import android.view.View;

import com.canhub.cropper.CropImageView;

import java.util.Objects;

/**
 * Crops the image, then closes the dialog.
 */
public final class CropClickListener implements View.OnClickListener {

    public final CropImageView cropView;

    public final q1.c_2 dialog;

    public CropClickListener(CropImageView cropView, q1.c_2 dialog) {
        this.cropView = cropView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CropImageView imageView = cropView;
        // Throws an exception if no crop view was given, before the dialog is dismissed.
        Objects.requireNonNull(imageView);
        CropImageView.e(imageView);
        dialog.dismiss();
    }
}
