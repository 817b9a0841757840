/*
 * Handles the download button of a template dialog. If the template image has finished loading, it
 * closes the dialog and navigates to the editor with the image's intrinsic size and the template's
 * download link. Loading is detected by the ImageView still holding a CircularProgressDrawable,
 * and a click in that state only shows a toast.
 */
package app.movies.status;

import com.ellatix.telugumemes.R;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.model.TemplateSize;
import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.databinding.ProgressListBinding;

import kotlin.jvm.internal.Intrinsics;

import downloads.ui.ForegroundHelper;

public final class ExploreTemplateDownloadClickListener implements View.OnClickListener {
    public final AlertDialog $dialog;
    public final ImageView $currentImage;
    public final Template $item;
    public final ExploreMoviesFragment fragment;

    public ExploreTemplateDownloadClickListener(ImageView imageView, ExploreMoviesFragment exploreMoviesFragment, AlertDialog alertDialog, Template template) {
        this.$currentImage = imageView;
        this.fragment = exploreMoviesFragment;
        this.$dialog = alertDialog;
        this.$item = template;
    }

    @Override
    public final void onClick(View view) {
        ImageView currentImage = this.$currentImage;
        ExploreMoviesFragment fragment = this.fragment;
        Template item = this.$item;
        // A progress drawable is treated as still loading, so nothing is dismissed or
        // navigated until the real image is shown.
        if (currentImage.getDrawable() instanceof CircularProgressDrawable) {
            Toast.makeText(fragment.getContext(), "Template not yet loaded", 0).show();
        } else {
            // Reading the current destination first means a null destination, or a repeated tap
            // after the screen has already changed, does nothing instead of navigating from the
            // wrong place.
            NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            // Only navigate while the explore screen is the current destination.
            if (destination != null && destination.getId() == R.id.exploreMoviesFragment) {
                // The dialog is dismissed and the root layout's foreground cleared before leaving,
                // matching what ExploreDismissListener does on dismiss.
                this.$dialog.dismiss();
                if (Build.VERSION.SDK_INT >= 23) {
                    ProgressListBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ForegroundHelper.clearForeground(binding.rootLayout);
                }
                int intrinsicHeight = currentImage.getDrawable().getIntrinsicHeight();
                int intrinsicWidth = currentImage.getDrawable().getIntrinsicWidth();
                String downloadLink = item.getDownloadLink();
                // TemplateSize takes height first: a drawable 1080 wide and 720 high gives
                // TemplateSize(720, 1080). Drawables with no intrinsic size report -1 here.
                TemplateSize size = new TemplateSize(intrinsicHeight, intrinsicWidth);
                ExploreToEditorAction action = new ExploreToEditorAction(size, downloadLink);
                NavHostFragment.findNavController(fragment).navigate(action);
            }
        }
    }
}
