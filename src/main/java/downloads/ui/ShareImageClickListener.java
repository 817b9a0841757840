/*
 * Shares the image in the given ImageView through the fragment on click, and shows a short toast
 * asking the user to try again if sharing throws any exception.
 */
package downloads.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.downloads.DownloadsFragment;

public final class ShareImageClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;
    public final ImageView imageView;

    public ShareImageClickListener(DownloadsFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        try {
            fragment.shareImage(imageView);
        } catch (Exception e) {
            Toast.makeText(fragment.getContext(), "Unable to share please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
