/*
 * Handles the save button of a template dialog. A loaded image is saved by launching
 * ExploreSaveTemplateDialogTask in the fragment's lifecycle scope, provided the storage read
 * permission for the running API level is granted; otherwise the permission request is launched
 * instead. A CircularProgressDrawable in the image means it is still loading, and a disabled
 * progress indicator is read as already saved; both cases end in a toast.
 */
package app.movies.status;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import util.StoragePermissions;

public final class ExploreTemplateSaveClickListener implements View.OnClickListener {
    public final CircularProgressIndicator $progressIndicator;
    public final ImageView $currentImage;
    public final ImageButton $saveButton;
    public final Template $item;
    public final ExploreMoviesFragment fragment;

    public ExploreTemplateSaveClickListener(ImageView imageView, ExploreMoviesFragment exploreMoviesFragment, ImageButton imageButton, CircularProgressIndicator circularProgressIndicator, Template template) {
        this.$currentImage = imageView;
        this.fragment = exploreMoviesFragment;
        this.$saveButton = imageButton;
        this.$progressIndicator = circularProgressIndicator;
        this.$item = template;
    }

    @Override
    public final void onClick(View view) {
        ImageView currentImage = this.$currentImage;
        ExploreMoviesFragment fragment = this.fragment;
        Template item = this.$item;
        // Same loading check as download: a progress drawable means the template has not
        // loaded, so only a toast is shown.
        if (currentImage.getDrawable() instanceof CircularProgressDrawable) {
            Toast.makeText(fragment.getContext(), "Template not yet loaded", 0).show();
        } else {
            ImageButton saveButton = this.$saveButton;
            // Both views are required: checkNotNull throws a NullPointerException if either is
            // null.
            Intrinsics.checkNotNull(saveButton);
            CircularProgressIndicator progressIndicator = this.$progressIndicator;
            Intrinsics.checkNotNull(progressIndicator);
            // Only an enabled indicator lets the save continue. The task is then handed this same
            // indicator and button.
            if (!progressIndicator.isEnabled()) {
                Toast.makeText(fragment.getContext(), "Template already saved!", 0).show();
            } else {
                Context context = fragment.requireContext();
                // From API 33 (TIRAMISU) the check is READ_MEDIA_IMAGES, and before that
                // READ_EXTERNAL_STORAGE. Only the permission for the running level decides the
                // branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Starts the save as a coroutine scoped to the fragment; an exception
                        // thrown while starting it is reported through showSaveError.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new ExploreSaveTemplateDialogTask(saveButton, progressIndicator, currentImage, fragment, item).saveTemplateOnPopUpDialog(continuation));
                    } catch (Exception e) {
                        // Only exceptions thrown by launch itself reach this catch. Failures
                        // inside the coroutine body take the coroutine's own error path.
                        fragment.showSaveError(saveButton);
                    }
                } else {
                    // Without permission this click saves nothing. It only asks for
                    // StoragePermissions.PERMISSIONS through the fragment's launcher.
                    String[] permissions = StoragePermissions.PERMISSIONS;
                    fragment.getPermissionLauncher().launch(permissions);
                }
            }
        }
    }
}
