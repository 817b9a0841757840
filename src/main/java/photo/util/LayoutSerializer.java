/*
 * Gathers unrelated single-method callbacks in one stateless class, so one instance can act as a
 * transform, listener action, task continuation and bundle restorer. The static helpers are small
 * steps for building strings and setting photo item geometry.
 */
package photo.util;

import core.BundleListUtils;
import core.CollectorSource;
import core.ListenerRegistry;

import bundling.BundleSavable;

import listeners.EventCollector;
import listeners.EventListener;

import android.os.Bundle;

import com.ellatix.minebex.template.PhotoItem;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;

import functions.Transform;

import groups.ItemGroup;
import groups.ItemGroupArray;

public final class LayoutSerializer implements Transform, ListenerRegistry.ListenerAction, SuccessContinuation, BundleSavable.Restorer {

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Mutates the item's bound rectangle in place, then returns its point list.
     */
    public static ArrayList setBoundAndGetPointList(PhotoItem item, float left, float top, float right, float bottom) {
        item.getBound().set(left, top, right, bottom);
        return item.getPointList();
    }

    @Override // ListenerRegistry.ListenerAction
    public final void verifyType(Object source) {
        ((EventListener) source).getClass();
    }

    @Override
    public final BundleSavable restoreFromBundle(Bundle bundle) {
        // A missing groups list gives an empty group array instead of null. Otherwise each bundled
        // entry is restored with the group restorer.
        ArrayList groups = bundle.getParcelableArrayList(ItemGroupArray.KEY_GROUPS);
        if (groups == null) {
            return new ItemGroupArray();
        }
        return new ItemGroupArray((ItemGroup[]) BundleListUtils.fromBundleList(ItemGroup.RESTORER, groups).toArray(new ItemGroup[0]));
    }

    @Override // Transform
    public final Object apply(Object obj) {
        return new EventCollector((CollectorSource) obj);
    }

    @Override // SuccessContinuation
    public final Task then(Object result) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) result;
        return Tasks.forResult(null);
    }
}
