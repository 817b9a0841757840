/*
 * Glide request listener that hands a successfully loaded template bitmap to the editor fragment.
 * On success with a BitmapDrawable, it stores the bitmap as the fragment's original image and then
 * notifies the fragment's imageLoadCallback if one is set. Failures and non-bitmap drawables
 * change nothing.
 */
package editor.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ellatix.telugumemes.ui.editor.EditorFragment;

public final class TemplateImageLoadListener implements RequestListener<Drawable> {
    public final EditorFragment target;

    public TemplateImageLoadListener(EditorFragment target) {
        this.target = target;
    }
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, @NonNull Target<Drawable> requestTarget,
                                boolean isFirstResource) {
        // Returning false lets Glide run its usual failure handling, such as showing an error
        // drawable set on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(
            @NonNull Drawable resource,
            @NonNull Object model,
            Target<Drawable> requestTarget,
            @NonNull DataSource dataSource,
            boolean isFirstResource
    ) {
        // We only care about BitmapDrawables
        if (resource instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

            // The bitmap is stored before the callback runs, so it is already in place when the
            // callback is notified.
            target.setOriginalImageBitmap(bitmap);

            ImageLoadCallback callback = target.imageLoadCallback;
            if (callback != null) {
                callback.onImageLoaded(resource);
            }
        }
        // Glide still shows the image in its target.
        return false;
    }


}
