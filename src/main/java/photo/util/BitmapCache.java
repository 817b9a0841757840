/*
 * Keeps decoded bitmaps in two process-wide static maps keyed by a long id. The put methods reject
 * a null bitmap before storing it, and a repeated id replaces the earlier bitmap.
 */
package photo.util;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache {

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    public static final ArrayList<Object> pendingItems = new ArrayList();

    /**
     * Nothing in this class bounds, evicts or synchronizes either map.
     */
    public static final HashMap<Long, Bitmap> primaryCache = new HashMap();

    public static final HashMap<Long, Bitmap> secondaryCache = new HashMap();

    public static void putPrimary(long id, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        primaryCache.put(id, bitmap);
    }

    public static void putSecondary(long id, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        secondaryCache.put(id, bitmap);
    }
}
