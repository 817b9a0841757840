/*
 * Rebuilds an item group from a Bundle using its id and its bundled formats. Also appends points
 * and returns an item's point list; the listener action only type-checks its source.
 */
package photo.util;

import core.BundleListUtils;
import core.ListenerRegistry;

import bundling.BundleSavable;
import bundling.ItemFormat;

import android.graphics.PointF;
import android.os.Bundle;

import com.ellatix.minebex.template.PhotoItem;

import java.util.ArrayList;

import groups.ItemGroup;

import immutable.ArrayReadOnlyList;
import immutable.ReadOnlyCollection;
import immutable.ReadOnlyList;

import listeners.EventListener;

public final class PhotoItemSerializer implements ListenerRegistry.ListenerAction, BundleSavable.Restorer {

    public static ArrayList addPointAndGetPointList(float x, float y, ArrayList points, PhotoItem item) {
        points.add(new PointF(x, y));
        return item.getPointList();
    }

    @Override
    public final void verifyType(Object source) {
        ((EventListener) source).getClass();
    }

    @Override
    public final BundleSavable restoreFromBundle(Bundle bundle) {
        ArrayList list = bundle.getParcelableArrayList(ItemGroup.KEY_FORMATS);
        ReadOnlyCollection formats;
        // With no formats key, the group gets an empty format array instead of failing.
        if (list == null) {
            ReadOnlyList.Holder holder = ReadOnlyList.HOLDER;
            formats = ArrayReadOnlyList.EMPTY;
        } else {
            formats = BundleListUtils.fromBundleList(ItemFormat.RESTORER, list);
        }
        // A missing or null id becomes the empty string.
        String string = bundle.getString(ItemGroup.KEY_ID, "");
        return new ItemGroup(string, (ItemFormat[]) formats.toArray(new ItemFormat[0]));
    }
}
