/*
 * Stores a point in a map and returns a photo item's shrink map, failing when that map is null.
 * Also type-checks listener sources and invokes callbacks it is handed.
 */
package photo.util;

import callbacks.CallbackHost;

import core.ListenerCallback;
import core.ListenerRegistry;

import listeners.EventListener;

import android.graphics.PointF;

import com.ellatix.minebex.template.PhotoItem;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ShrinkPointMapper implements ListenerRegistry.ListenerAction, ListenerCallback {

    public static HashMap putPointAndGetShrinkMap(float x, float y, HashMap map, Object key, PhotoItem item) {
        map.put(key, new PointF(x, y));
        HashMap<PointF, PointF> shrinkMap = item.getShrinkMap();
        Intrinsics.checkNotNull(shrinkMap);
        return shrinkMap;
    }

    @Override
    public final void verifyType(Object source) {
        ((EventListener) source).getClass();
    }

    @Override
    public final void runCallback(Object callback) {
        ((CallbackHost.Callback) callback).invoke();
    }
}
