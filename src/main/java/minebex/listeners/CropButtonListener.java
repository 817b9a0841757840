/*
 * Opens a crop dialog for the image in the collage fragment's selected frame. It first checks that
 * a frame is selected and that the frame has a bitmap, and shows a toast and stops if either is
 * missing. Otherwise it loads the bitmap into a CropImageView inside a modal MaterialDialog.
 * Cancel closes the dialog, and the crop button starts an asynchronous crop and closes it. A
 * listener on the CropImageView then writes the finished crop back to the selected frame.
 */
package minebex.listeners;

import app.frame.FrameImageView;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.canhub.cropper.CropImageView;
import com.ellatix.minebex.R;
import com.ellatix.minebex.collageFragment.CollageFragment;
import com.google.android.material.button.MaterialButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

public final class CropButtonListener implements View.OnClickListener {
    public final CollageFragment fragment;

    public CropButtonListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollageFragment collageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(collageFragment, "this$0");
        // With no frame selected, only a short toast appears (duration 0 is Toast.LENGTH_SHORT)
        // and nothing else happens.
        if (collageFragment.selectedFrameView == null) {
            Toast.makeText(collageFragment.getContext(), "Please select image to crop", 0).show();
            return;
        }
        Context requireContext = collageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The dialog is built and the layout inflated before the bitmap check, so both are created
        // even when the check fails, but neither is ever shown.
        final MaterialDialog dialog = new MaterialDialog(requireContext, ModalDialog.INSTANCE);
        View inflate = LayoutInflater.from(collageFragment.getContext()).inflate(R.layout.dialog_crop, (ViewGroup) null);
        CropImageView cropImageView = (CropImageView) inflate.findViewById(R.id.cropImageView);
        FrameImageView frameImageView = collageFragment.selectedFrameView;
        Bitmap image = frameImageView != null ? frameImageView.getImage() : null;
        // A selected frame with no bitmap also ends here, and the dialog created above is dropped
        // without being shown.
        if (image == null) {
            Toast.makeText(collageFragment.getContext(), "Unable perform crop", 0).show();
            return;
        }
        cropImageView.setImageBitmap(image);
        DialogCustomViewExtKt.customView(dialog, null, inflate, false, false, false, false);
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.cancelButton);
        MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.cropButton);
        materialButton.setOnClickListener(new DismissDialogListener(dialog));
        materialButton2.setOnClickListener(new CropConfirmListener(cropImageView, dialog));
        // The crop runs asynchronously and its result arrives only through this callback, so the
        // listener has to be in place before the dialog is shown and the crop button can fire.
        cropImageView.setOnCropImageCompleteListener(new CropCompleteListener(cropImageView, collageFragment));
        dialog.show();
    }
}
