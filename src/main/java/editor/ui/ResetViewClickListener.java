/*
 * Restores the editor's selected image to its untransformed state: no rotation, origin position,
 * unit scale and layout params filling the parent. Without a selected image, it shows a short
 * toast instead.
 */
package editor.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.editor.EditorFragment;

public final class ResetViewClickListener implements View.OnClickListener {


    public final EditorFragment fragment;

    public ResetViewClickListener(EditorFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View vw) {
        if (fragment.selectedImage != null) {
            // -1 for both sizes is MATCH_PARENT, so the image is stretched back to the parent's
            // full width and height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);

            // Each write re-reads fragment.selectedImage and checks it for null, so the six resets
            // do not depend on one another.
            View selectedView = fragment.selectedImage;
            if (selectedView != null) {
                selectedView.setRotation(0.0f);
            }
            selectedView = fragment.selectedImage;
            if (selectedView != null) {
                selectedView.setX(0.0f);
            }
            selectedView = fragment.selectedImage;
            if (selectedView != null) {
                selectedView.setY(0.0f);
            }
            selectedView = fragment.selectedImage;
            if (selectedView != null) {
                selectedView.setScaleX(1.0f);
            }
            selectedView = fragment.selectedImage;
            if (selectedView != null) {
                selectedView.setScaleY(1.0f);
            }
            selectedView = fragment.selectedImage;
            if (selectedView != null) {
                selectedView.setLayoutParams(params);
            }
        } else {
            Toast.makeText(fragment.getContext(), "Please select image to adjust size", 0).show();
        }
    }
}
