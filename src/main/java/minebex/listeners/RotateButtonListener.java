/*
 * Rotates the selected frame's bitmap 90 degrees counterclockwise and makes the rotated copy both
 * the filtered and the original image of that frame. With no selected frame or no bitmap, a click
 * does nothing.
 */
package minebex.listeners;

import app.frame.FrameImageView;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.ellatix.minebex.collageFragment.CollageFragment;

public final class RotateButtonListener implements View.OnClickListener {
    public final CollageFragment fragment;

    public RotateButtonListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollageFragment collageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(collageFragment, "this$0");
        FrameImageView frameImageView = collageFragment.selectedFrameView;
        Bitmap image = frameImageView != null ? frameImageView.getImage() : null;
        if (image != null) {
            Matrix matrix = new Matrix();
            // The negative angle rotates counterclockwise, and width and height swap, so a 400 by
            // 300 bitmap comes back 300 by 400.
            matrix.postRotate(-90.0f);
            // The true flag applies bilinear filtering; the source bitmap is left as it was and
            // the rotated result is a new bitmap.
            Bitmap createBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            FrameImageView frameImageView2 = collageFragment.selectedFrameView;
            if (frameImageView2 != null) {
                frameImageView2.setFilterImage(createBitmap);
            }
            FrameImageView frameImageView3 = collageFragment.selectedFrameView;
            if (frameImageView3 != null) {
                frameImageView3.setOriginalBitmap(createBitmap);
            }
        }
    }
}
