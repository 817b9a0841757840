/*
 * Static wrappers over two platform calls. One builds a video codec performance point from width,
 * height and frame rate. The other forwards styled-attribute data to
 * CoordinatorLayout.saveAttributeDataForStyleable, with a fixed default style attribute and no
 * default style resource.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaCodecInfo;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHelper {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context,
                                                int[] attrsArray, AttributeSet attrs,
                                                TypedArray ta) {
        layout.saveAttributeDataForStyleable(context, attrsArray, attrs, ta, 2130968935, 0);
    }
}
