/*
 * Click handler that opens the download screen for a template from the explore dialog. It refuses
 * while the image still shows the CircularProgressDrawable placeholder, and otherwise acts only
 * when navigation is still on the explore destination: it closes the dialog, clears the root
 * layout's foreground on API 23 and up, and navigates with the image's intrinsic size and the
 * template's download link.
 */
package ui.explore.support;

import downloads.ui.ForegroundHelper;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.model.TemplateSize;
import com.ellatix.telugumemes.ui.explore.ExploreFragment;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import download.DownloadDirections;

import app.databinding.ProgressListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
  public final ImageView currentImage;
  public final ExploreFragment fragment;
  public final AlertDialog dialog;
  public final Template item;

  public DownloadClickListener(ImageView currentImage, ExploreFragment fragment,
      AlertDialog dialog, Template item) {
    this.currentImage = currentImage;
    this.fragment = fragment;
    this.dialog = dialog;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    ImageView currentImage = this.currentImage;
    ExploreFragment fragment = this.fragment;
    AlertDialog dialog = this.dialog;
    Template item = this.item;
    // A spinner drawable means the real image has not replaced the placeholder, so there is
    // nothing loaded to measure yet.
    if (currentImage.getDrawable() instanceof CircularProgressDrawable) {
      Toast.makeText(fragment.getContext(), "Template not yet loaded", Toast.LENGTH_SHORT).show();
      return;
    }
    NavDestination currentDestination =
        NavHostFragment.findNavController(fragment).getCurrentDestination();
    // A second tap after navigation has left the explore screen finds another destination and does
    // nothing.
    if (currentDestination != null && currentDestination.getId() == R.id.exploreFragment) {
      dialog.dismiss();
      // The foreground is cleared only on API 23 and above; checkNotNull throws a
      // NullPointerException if getBinding returns null.
      if (Build.VERSION.SDK_INT >= 23) {
        ProgressListBinding progressListBinding = fragment.getBinding();
        Intrinsics.checkNotNull(progressListBinding);
        ForegroundHelper.clearForeground(progressListBinding.rootLayout);
      }
      int height = currentImage.getDrawable().getIntrinsicHeight();
      int width = currentImage.getDrawable().getIntrinsicWidth();
      // TemplateSize takes height first, then width, so a 600 wide by 400 high image passes (400,
      // 600).
      DownloadDirections directions = new DownloadDirections(
              new TemplateSize(height, width), item.getDownloadLink());
      NavHostFragment.findNavController(fragment).navigate(directions);
    }
  }
}
