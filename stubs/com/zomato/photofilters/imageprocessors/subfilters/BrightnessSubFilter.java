// Stand-in for Zomato's AndroidPhotoFilters (served in no version): brightness, in Java.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Adds the same amount (may be negative) to red, green and blue, clamped to 0..255. */
public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] lut = ChannelTables.table(v -> v + brightness);
        return ChannelTables.apply(inputImage, lut, lut, lut);
    }
}
