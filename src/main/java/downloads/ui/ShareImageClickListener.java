package downloads.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ellatix.telugumemes.ui.downloads.DownloadsFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
            // Runs the share task in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(fragment),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new DownloadsFragment.ShareImageTask(imageView, fragment, null)
            );
        } catch (Exception e) {
            Toast.makeText(fragment.getContext(), "Unable to share please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
