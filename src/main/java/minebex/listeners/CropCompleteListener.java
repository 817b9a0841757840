/*
 * Receives the result of the asynchronous crop. When a bitmap was produced, it shows it in the
 * crop view and makes it both the filtered and the original image of the fragment's selected
 * frame.
 */
package minebex.listeners;

import app.frame.FrameImageView;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageView;
import com.ellatix.minebex.collageFragment.CollageFragment;

public final class CropCompleteListener implements CropImageView.OnCropImageCompleteListener {
    public final CropImageView cropImageView;
    public final CollageFragment fragment;

    public CropCompleteListener(CropImageView cropImageView, CollageFragment collageFragment) {
        this.cropImageView = cropImageView;
        this.fragment = collageFragment;
    }

    @Override // com.canhub.cropper.CropImageView.OnCropImageCompleteListener
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        CollageFragment collageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(collageFragment, "this$0");
        Bitmap bitmap = result.getBitmap();
        // A null bitmap, as when the crop yields no image, leaves both the crop view and the frame
        // unchanged.
        if (bitmap != null) {
            cropImageView.setImageBitmap(bitmap);
            // selectedFrameView is read when the result arrives, not when the dialog was opened,
            // and is checked for null separately before each of the two updates.
            FrameImageView frameImageView = collageFragment.selectedFrameView;
            if (frameImageView != null) {
                frameImageView.setFilterImage(bitmap);
            }
            FrameImageView frameImageView2 = collageFragment.selectedFrameView;
            if (frameImageView2 != null) {
                frameImageView2.setOriginalBitmap(bitmap);
            }
        }
    }
}
