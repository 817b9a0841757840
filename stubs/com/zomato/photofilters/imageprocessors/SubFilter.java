// Stand-in for Zomato's AndroidPhotoFilters (served in no version): one step of a Filter.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/** One pixel operation of a filter; works on the mutable bitmap it is given and returns it. */
public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
