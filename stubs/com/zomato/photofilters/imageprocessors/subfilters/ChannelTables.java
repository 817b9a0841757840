// Stand-in for Zomato's AndroidPhotoFilters (served in no version): the per-channel pixel work of the sub-filters.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import java.util.function.IntUnaryOperator;

/** Lookup tables of 256 channel values, applied to every pixel of a bitmap. */
final class ChannelTables {
    private ChannelTables() {
    }

    static int[] table(IntUnaryOperator f) {
        int[] lut = new int[256];
        for (int v = 0; v < 256; v++) {
            lut[v] = Math.max(0, Math.min(255, f.applyAsInt(v)));
        }
        return lut;
    }

    /** Maps red, green and blue of every pixel through the tables; alpha is kept. */
    static Bitmap apply(Bitmap image, int[] red, int[] green, int[] blue) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xff000000) | (red[(p >> 16) & 0xff] << 16) | (green[(p >> 8) & 0xff] << 8) | blue[p & 0xff];
        }
        image.setPixels(pixels, 0, width, 0, 0, width, height);
        return image;
    }
}
