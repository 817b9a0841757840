package minebex.listeners;

import E8.Intrinsics;

import android.view.View;

import com.canhub.cropper.CropImageView;

import q1.c_2;

public final class CropConfirmListener implements View.OnClickListener {
    public final CropImageView cropImageView;
    public final c_2 dialog;

    public CropConfirmListener(CropImageView cropImageView, c_2 dialog) {
        this.cropImageView = cropImageView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        c_2 dialog = this.dialog;
        Intrinsics.f(dialog, "$dialog");
        CropImageView cropImageView = this.cropImageView;
        Intrinsics.c(cropImageView);
        CropImageView.e(cropImageView);
        // The dialog closes right after the crop call. The result reaches the frame only through
        // the completion listener set on the same view.
        dialog.dismiss();
    }
}
