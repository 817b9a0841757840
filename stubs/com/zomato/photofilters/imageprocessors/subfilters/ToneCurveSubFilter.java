// Stand-in for Zomato's AndroidPhotoFilters (served in no version): tone curves, in Java.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Maps the channels through smooth curves given by knots {x0, y0, x1, y1, ...} (x rising, 0..255). The rgb curve
 * is applied first, then the curve of each channel; a null curve leaves its channels unchanged.
 */
public class ToneCurveSubFilter implements SubFilter {
    private final int[] rgbKnots;
    private final int[] redKnots;
    private final int[] greenKnots;
    private final int[] blueKnots;

    public ToneCurveSubFilter(int[] rgbKnots, int[] redKnots, int[] greenKnots, int[] blueKnots) {
        this.rgbKnots = rgbKnots;
        this.redKnots = redKnots;
        this.greenKnots = greenKnots;
        this.blueKnots = blueKnots;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int[] rgb = curve(rgbKnots);
        int[] red = curve(redKnots);
        int[] green = curve(greenKnots);
        int[] blue = curve(blueKnots);
        return ChannelTables.apply(inputImage,
                ChannelTables.table(v -> red[rgb[v]]),
                ChannelTables.table(v -> green[rgb[v]]),
                ChannelTables.table(v -> blue[rgb[v]]));
    }

    /** Monotone cubic (Fritsch-Carlson) interpolation through the knots, as a table of 256 values. */
    static int[] curve(int[] knots) {
        if (knots == null) {
            return ChannelTables.table(v -> v);
        }
        int n = knots.length / 2;
        double[] x = new double[n];
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = knots[2 * i];
            y[i] = knots[2 * i + 1];
        }
        double[] slope = new double[n - 1];
        for (int i = 0; i < n - 1; i++) {
            slope[i] = (y[i + 1] - y[i]) / (x[i + 1] - x[i]);
        }
        double[] tangent = new double[n];
        tangent[0] = slope[0];
        tangent[n - 1] = slope[n - 2];
        for (int i = 1; i < n - 1; i++) {
            tangent[i] = slope[i - 1] * slope[i] <= 0 ? 0 : 2 / (1 / slope[i - 1] + 1 / slope[i]);
        }
        return ChannelTables.table(v -> {
            int k = 0;
            while (k < n - 2 && v > x[k + 1]) {
                k++;
            }
            if (v <= x[0]) {
                return (int) Math.round(y[0]);
            }
            if (v >= x[n - 1]) {
                return (int) Math.round(y[n - 1]);
            }
            double h = x[k + 1] - x[k];
            double t = (v - x[k]) / h;
            double t2 = t * t;
            double t3 = t2 * t;
            return (int) Math.round((2 * t3 - 3 * t2 + 1) * y[k] + (t3 - 2 * t2 + t) * h * tangent[k]
                    + (-2 * t3 + 3 * t2) * y[k + 1] + (t3 - t2) * h * tangent[k + 1]);
        });
    }
}
