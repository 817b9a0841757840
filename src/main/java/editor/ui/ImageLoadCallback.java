package editor.ui;

import android.graphics.drawable.Drawable;

/**
 * Told when the editor's image has loaded, after its bitmap has been stored.
 */
public interface ImageLoadCallback {
    /**
     * Runs after the bitmap is stored, so reading it here sees the loaded image.
     */
    void onImageLoaded(Drawable drawable);
}
