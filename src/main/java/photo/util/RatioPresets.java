/*
 * Defines the fixed, ordered list of aspect-ratio presets, each pairing a numeric id with a ratio
 * string. The list is built once, when the class loads.
 */
package photo.util;

import kotlin.collections.CollectionsKt;

import com.ellatix.minebex.model.RatioItem;

import java.util.List;

public final class RatioPresets {

    public static final List<RatioItem> ratioItems = CollectionsKt.listOf(new RatioItem[]{new RatioItem(8, "H,1:1"),
            new RatioItem(9, "H,4:5"), new RatioItem(10, "H,9:16"),
            new RatioItem(1, "H,1:1"), new RatioItem(2, "H,4:3"), new RatioItem(3, "H,3:4"),
            new RatioItem(4, "H,5:4"), new RatioItem(5, "H,16:9"), new RatioItem(6, "H,12:9"), new RatioItem(7, "H,2:3")});
}
