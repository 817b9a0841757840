// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import bundling.BundleSavable;
import immutable.ArrayReadOnlyList;
import immutable.ReadOnlyCollection;

public final class BundleListUtils {
    /** Each bundle of the list restored by the restorer, in order. */
    public static ReadOnlyCollection fromBundleList(BundleSavable.Restorer restorer, List<Bundle> bundles) {
        ArrayList<Object> items = new ArrayList<>();
        for (Bundle bundle : bundles) items.add(restorer.restoreFromBundle(bundle));
        return new ArrayReadOnlyList(items);
    }
}
