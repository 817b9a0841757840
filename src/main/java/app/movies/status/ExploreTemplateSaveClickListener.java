package app.movies.status;

import B5.Q0_2;
import B5.o0_2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.model.Template;
import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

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
        // Same loading check as download: a drawable of type R0.c_2 means the template has not
        // loaded, so only a toast is shown.
        if (currentImage.getDrawable() instanceof R0.c_2) {
            Toast.makeText(fragment.getContext(), "Template not yet loaded", 0).show();
        } else {
            ImageButton saveButton = this.$saveButton;
            Intrinsics.checkNotNull(saveButton);
            CircularProgressIndicator progressIndicator = this.$progressIndicator;
            Intrinsics.checkNotNull(progressIndicator);
            // A disabled progress indicator is the marker that this template was already saved; no
            // second save starts.
            if (!progressIndicator.isEnabled()) {
                Toast.makeText(fragment.getContext(), "Template already saved!", 0).show();
            } else {
                Context context = fragment.requireContext();
                // From API 33 the check is for READ_MEDIA_IMAGES, below that for
                // READ_EXTERNAL_STORAGE; 0 means granted.
                if (Build.VERSION.SDK_INT >= 33 ? H.a_2.a(context, "android.permission.READ_MEDIA_IMAGES") == 0
                        : H.a_2.a(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    try {
                        // Starts the save as a coroutine scoped to the fragment; an exception
                        // thrown while starting it is reported through onSaveFailed.
                        o0_2.d(Q0_2.b(fragment), null, null, new SaveTemplateTask(saveButton, progressIndicator, currentImage, fragment, item, null), 3);
                    } catch (Exception e) {
                        fragment.onSaveFailed(saveButton);
                    }
                } else {
                    String[] permissions = StoragePermissions.PERMISSIONS;
                    // Without permission, the launcher asks for it and no save starts on this
                    // click.
                    fragment.permissionLauncher.a(permissions);
                }
            }
        }
    }
}
