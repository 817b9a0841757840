/*
 * Share handler that starts fragment.shareImage in a coroutine on the fragment's lifecycle scope,
 * passing the image view and the coroutine's continuation, once the image no longer shows the
 * CircularProgressDrawable placeholder; before that it shows a not-loaded toast.
 */
package ui.explore.support;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.explore.ExploreFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shares the shown image through the fragment's saveImage once the spinner placeholder has been replaced.
 */
public final class ShareClickListener implements View.OnClickListener {
  public final ImageView currentImage;
  public final ExploreFragment fragment;

  public ShareClickListener(ImageView currentImage, ExploreFragment fragment) {
    this.currentImage = currentImage;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ImageView currentImage = this.currentImage;
    ExploreFragment fragment = this.fragment;
    if (!(currentImage.getDrawable() instanceof CircularProgressDrawable)) {
      try {
        // The lambda is the coroutine body: it ignores its scope argument and suspends in
        // shareImage with the given continuation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> fragment.shareImage(currentImage, continuation));
        return;
      } catch (Exception e) {
        // Only a failure while launching reaches this catch; exceptions inside shareImage do not
        // produce this toast.
        Toast.makeText(fragment.getContext(), "Unable to share please try again", Toast.LENGTH_SHORT)
            .show();
        return;
      }
    }
    Toast.makeText(fragment.getContext(), "Template not yet loaded", Toast.LENGTH_SHORT).show();
  }
}
