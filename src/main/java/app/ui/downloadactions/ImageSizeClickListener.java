/*
 * Opens the editor from the download details screen, passing the size and URI of the picture on
 * screen. On click it reads the intrinsic height and width of the photo view's drawable. A missing
 * drawable or a failure gives 0, and a failure is also reported to Crashlytics. It then navigates
 * with ToEditorAction only if the current destination is still the download details fragment.
 */
package app.ui.downloadactions;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.databinding.PhotoAdBinding2;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;
import com.ellatix.telugumemes.model.TemplateSize;
import com.ellatix.telugumemes.ui.downloadDetails.DownloadDetailsFragment;

public final class ImageSizeClickListener implements View.OnClickListener {
    public final DownloadDetailsFragment fragment;

    public ImageSizeClickListener(DownloadDetailsFragment downloadDetailsFragment) {
        this.fragment = downloadDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        DownloadDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int intrinsicHeight = 0;
        // Both sizes stay 0 unless a drawable is present, so an empty photo view yields
        // TemplateSize(0, 0).
        try {
            PhotoAdBinding2 photoAdBinding = fragment.binding;
            Intrinsics.checkNotNull(photoAdBinding);
            Drawable drawable = photoAdBinding.photoView.getDrawable();
            intrinsicHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
            PhotoAdBinding2 photoAdBinding2 = fragment.binding;
            Intrinsics.checkNotNull(photoAdBinding2);
            Drawable drawable2 = photoAdBinding2.photoView.getDrawable();
            if (drawable2 != null) {
                i = drawable2.getIntrinsicWidth();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Height is passed first and width second.
        TemplateSize templateSize = new TemplateSize(intrinsicHeight, i);
        NavDestination currentBackStackEntry = NavHostFragment.findNavController(fragment).getCurrentDestination();
        // Navigating by action id from any other destination would throw, so a repeated tap after
        // leaving this screen does nothing.
        if (currentBackStackEntry != null && currentBackStackEntry.getId() == R.id.downloadDetailsFragment) {
            Image image = fragment.image;
            // An unset image throws the uninitialized-property exception instead of navigating
            // without a URI.
            if (image == null) {
                Intrinsics.throwUninitializedPropertyAccessException("image");
                throw null;
            }
            String str = image.getUri().toString();
            NavHostFragment.findNavController(fragment).navigate(new ToEditorAction(templateSize, str));
        }
    }
}
