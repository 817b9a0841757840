// Stand-in for Zomato's AndroidPhotoFilters (served in no version): contrast, in Java.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Spreads each channel away from mid-grey by the factor (1 = unchanged), clamped to 0..255. */
public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] lut = ChannelTables.table(v -> Math.round(((v / 255f - 0.5f) * contrast + 0.5f) * 255f));
        return ChannelTables.apply(inputImage, lut, lut, lut);
    }
}
