/*
 * Save-button handler for a template on the explore screen. It rejects taps while the image still
 * shows the spinner placeholder or once the progress indicator is disabled, then checks the
 * storage read permission that applies to the running API level. With it granted, the save runs as
 * a SaveTemplateCoroutine in the fragment's lifecycle scope, and a failure to launch is reported
 * through showSaveError.
 */
package ui.explore.support;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.ui.explore.ExploreFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.StoragePermissions;

public final class SaveClickListener implements View.OnClickListener {
  public final ImageView currentImage;
  public final ExploreFragment fragment;
  public final ImageButton saveButton;
  public final CircularProgressIndicator progressIndicator;
  public final Template item;

  public SaveClickListener(ImageView currentImage, ExploreFragment fragment,
      ImageButton saveButton, CircularProgressIndicator progressIndicator, Template item) {
    this.currentImage = currentImage;
    this.fragment = fragment;
    this.saveButton = saveButton;
    this.progressIndicator = progressIndicator;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    ImageView currentImage = this.currentImage;
    ExploreFragment fragment = this.fragment;
    Template item = this.item;
    if (currentImage.getDrawable() instanceof CircularProgressDrawable) {
      Toast.makeText(fragment.getContext(), "Template not yet loaded", Toast.LENGTH_SHORT).show();
      return;
    }
    ImageButton imageButton = this.saveButton;
    // checkNotNull throws a NullPointerException if the button or indicator given to the
    // constructor was null.
    Intrinsics.checkNotNull(imageButton);
    CircularProgressIndicator circularProgressIndicator = this.progressIndicator;
    Intrinsics.checkNotNull(circularProgressIndicator);
    // A disabled progress indicator is taken as the mark that this template was already saved.
    if (!circularProgressIndicator.isEnabled()) {
      Toast.makeText(fragment.getContext(), "Template already saved!", Toast.LENGTH_SHORT).show();
      return;
    }
    Context requireContext = fragment.requireContext();
    // API 33 and up check READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE; 0 is
    // PackageManager.PERMISSION_GRANTED.
    if (Build.VERSION.SDK_INT >= 33 ?
            ContextCompat.checkSelfPermission(requireContext,
                    Manifest.permission.READ_MEDIA_IMAGES) == 0 :
            ContextCompat.checkSelfPermission(requireContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
      try {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed; it receives the button, indicator, image and template to do the
        // save.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SaveTemplateCoroutine(imageButton,
                        circularProgressIndicator, currentImage, fragment, item));
        return;
      } catch (Exception e) {
        fragment.showSaveError(imageButton);
        return;
      }
    }
    // Without permission nothing is saved here; the launcher requests the storage permissions instead.
    fragment.getPermissionLauncher().launch(StoragePermissions.PERMISSIONS);
  }
}
