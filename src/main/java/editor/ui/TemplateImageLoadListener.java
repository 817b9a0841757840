package editor.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Receives the result of an image load. Only a successful BitmapDrawable result is passed on;
 * failures are ignored.
 */
public final class TemplateImageLoadListener implements o2.g_2<Drawable> {
    public final TemplateImageHolder target;

    public TemplateImageLoadListener(TemplateImageHolder target) {
        this.target = target;
    }
    @Override
    public void k(Y1.r_2 exception, p2.h_2 requestTarget) {
    }

    @Override
    public void g(
            @NonNull Drawable resource,
            @NonNull Object model,
            p2.h_2 requestTarget,
            @NonNull W1.a_2 dataSource
    ) {
        // We only care about BitmapDrawables
        if (resource instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

            // The bitmap is stored before the callback runs, so the callback can already read it.
            target.setOriginalImageBitmap(bitmap);

            ImageLoadCallback callback = target.imageLoadCallback;
            if (callback != null) {
                callback.onImageLoaded(resource);
            }
        }
    }


}
