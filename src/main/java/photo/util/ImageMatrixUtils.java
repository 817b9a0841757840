/*
 * Provides view geometry helpers: a center-crop matrix for drawing an image in a view, and a
 * conversion from density-independent units to pixels.
 */
package photo.util;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Environment;

public final class ImageMatrixUtils {

    static {
        Environment.getExternalStorageDirectory().toString();
    }

    public static final float DEFAULT_SIZE = 640.0F;

    public static Matrix centerCropMatrix(float viewWidth, float viewHeight, float imageWidth, float imageHeight) {
        // The larger ratio makes the image cover both axes. For example, a 200x100 view and a
        // 100x100 image give scale 2, so the image overflows vertically.
        float scale = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
        Matrix matrix = new Matrix();
        // Centering first lets the scale pivot on the view center and keep the image centered.
        matrix.postTranslate((viewWidth - imageWidth) / 2.0F, (viewHeight - imageHeight) / 2.0F);
        matrix.postScale(scale, scale, viewWidth / 2, viewHeight / 2);
        return matrix;
    }

    public static float dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return scale * dp;
    }
}
