// Stand-in for Zomato's AndroidPhotoFilters (served in no version): colour overlay, in Java.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Adds depth times each colour share (0..1) to its channel, clamped to 0..255. */
public class ColorOverlaySubFilter implements SubFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return ChannelTables.apply(inputImage,
                ChannelTables.table(v -> v + Math.round(depth * red)),
                ChannelTables.table(v -> v + Math.round(depth * green)),
                ChannelTables.table(v -> v + Math.round(depth * blue)));
    }
}
