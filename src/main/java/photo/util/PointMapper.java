/*
 * Provides helpers for storing points in maps, building strings and logging with an index, plus a
 * listener action that only checks that its source is an event listener.
 */
package photo.util;

import core.ListenerRegistry;

import listeners.EventListener;

import android.graphics.PointF;

import com.ellatix.minebex.model.TemplateItem;
import com.google.android.gms.internal.ads.AdsLogger;

import java.util.ArrayList;
import java.util.HashMap;

public final class PointMapper implements ListenerRegistry.ListenerAction {

    public static StringBuilder newStringBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static ArrayList putPointAndGetPhotoItemList(float x, float y, HashMap map, Object key, TemplateItem item) {
        // Replaces any point already stored under the same key.
        map.put(key, new PointF(x, y));
        return item.getPhotoItemList();
    }

    /**
     * The message is the prefix directly followed by the index: prefix "item " and index 3 log
     * "item 3" under the tag.
     */
    public static void logIndexed(String prefix, int index, String tag) {
        AdsLogger.log(tag, new StringBuilder(prefix).append(index).toString());
    }

    @Override
    public final void verifyType(Object source) {
        ((EventListener) source).getClass();
    }
}
