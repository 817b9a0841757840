// Stand-in for Zomato's AndroidPhotoFilters (served in no version): the preset filters, as tone curves.
package com.zomato.photofilters;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

/** Ready-made filters; knots are {x0, y0, x1, y1, ...}. */
public final class SampleFilters {
    private SampleFilters() {
    }

    public static Filter getStarLitFilter() {
        return curves(new int[]{0, 0, 34, 6, 69, 23, 100, 58, 150, 154, 176, 196, 207, 233, 255, 255}, null, null, null);
    }

    public static Filter getBlueMessFilter() {
        Filter filter = curves(null, new int[]{0, 0, 86, 34, 117, 41, 146, 80, 170, 151, 200, 214, 225, 242, 255, 255}, null, null);
        filter.addSubFilter(new BrightnessSubFilter(30));
        filter.addSubFilter(new ContrastSubFilter(1f));
        return filter;
    }

    public static Filter getAweStruckVibeFilter() {
        return curves(new int[]{0, 0, 80, 43, 149, 102, 201, 173, 255, 255},
                new int[]{0, 0, 125, 147, 177, 199, 213, 228, 255, 255},
                new int[]{0, 0, 57, 76, 103, 130, 167, 192, 211, 229, 255, 255},
                new int[]{0, 0, 38, 62, 75, 112, 116, 158, 171, 204, 212, 233, 255, 255});
    }

    public static Filter getLimeStutterFilter() {
        return curves(null, null, null, new int[]{0, 0, 165, 114, 255, 255});
    }

    public static Filter getNightWhisperFilter() {
        return curves(new int[]{0, 0, 174, 109, 255, 255}, new int[]{0, 0, 70, 114, 157, 145, 255, 255},
                new int[]{0, 0, 109, 138, 255, 255}, new int[]{0, 0, 113, 152, 255, 255});
    }

    /**
     * Each curve is passed as a flat int array of x, y pairs, whereas the library's
     * ToneCurveSubFilter takes its knots as arrays of Point objects.
     */
    private static Filter curves(int[] rgb, int[] red, int[] green, int[] blue) {
        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(rgb, red, green, blue));
        return filter;
    }
}
