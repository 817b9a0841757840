package ui.explore.support;

import app.measurement.CoroutineHelper;
import app.measurement.CoroutineUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.explore.ExploreFragment;
import com.ellatix.telugumemes.ui.explore.SaveImageTask;

import progress.CircularProgressDrawable;

/**
 * Shares the shown image through SaveImageTask once the spinner placeholder has been replaced.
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
        CoroutineUtils.newDeferred(CoroutineHelper.lifecycleScope(fragment), null, null,
                new SaveImageTask(currentImage, fragment, null), 3);
        return;
      } catch (Exception e) {
        Toast.makeText(fragment.getContext(), "Unable to share please try again", Toast.LENGTH_SHORT)
            .show();
        return;
      }
    }
    Toast.makeText(fragment.getContext(), "Template not yet loaded", Toast.LENGTH_SHORT).show();
  }
}
