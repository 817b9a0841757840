/*
 * Opens the editor for the image shown in a dialog. Once the image has loaded, it closes the
 * dialog, removes the list dimming and navigates from the downloads screen to the editor with the
 * image URI and its pixel size. A tap while the placeholder still shows, or while another
 * destination is current, does nothing.
 */
package downloads.ui;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;
import com.ellatix.telugumemes.model.TemplateSize;
import com.ellatix.telugumemes.ui.downloads.DownloadsFragment;

import app.databinding.ListBinding;

public final class TemplateEditClickListener implements View.OnClickListener {
    public final ImageView currentImage;
    public final DownloadsFragment downloadsFragment;
    public final AlertDialog dialog;
    public final Image meme;

    public TemplateEditClickListener(ImageView currentImage, DownloadsFragment downloadsFragment,
                                     AlertDialog dialog, Image meme) {
        this.currentImage = currentImage;
        this.downloadsFragment = downloadsFragment;
        this.dialog = dialog;
        this.meme = meme;
    }

    @Override
    public final void onClick(View view) {
        // Only once the image has loaded (no progress placeholder shown)
        if (!(currentImage.getDrawable() instanceof CircularProgressDrawable)) {
            NavDestination destination = NavHostFragment.findNavController(downloadsFragment).getCurrentDestination();
            // Navigating with an action that the current destination lacks would throw, so the
            // action is used only from the downloads destination.
            if (destination != null && destination.getId() == R.id.downloadsFragment) {
                dialog.dismiss();
                // Both sizes are read from the loaded drawable. A drawable with no intrinsic size
                // reports -1.
                int intrinsicHeight = currentImage.getDrawable().getIntrinsicHeight();
                int intrinsicWidth = currentImage.getDrawable().getIntrinsicWidth();
                // Clear foreground if needed (Android M+)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // This is the same clearing as in DialogDismissListener, guarded the same way
                    // for API 23 and null views.
                    ListBinding binding = downloadsFragment.binding;
                    if (binding != null) {
                        RelativeLayout layout = binding.listContainer;
                        if (layout != null) {
                            ForegroundHelper.clearForeground(layout);
                        }
                    }
                }
                String imageUrl = meme.getUri().toString();
                // TemplateSize takes height first, then width: an image 1080 wide and 720 tall
                // becomes TemplateSize(720, 1080).
                TemplateSize currentImageSize = new TemplateSize(intrinsicHeight, intrinsicWidth);
                DownloadsToEditorAction action = new DownloadsToEditorAction(currentImageSize, imageUrl);
                NavHostFragment.findNavController(downloadsFragment).navigate(action);
            }
        }
    }
}
