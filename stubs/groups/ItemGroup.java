// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package groups;

import bundling.BundleSavable;
import bundling.ItemFormat;

public final class ItemGroup implements BundleSavable {
    public static final String KEY_FORMATS = "0";
    public static final String KEY_ID = "1";
    public static final Restorer RESTORER = bundle -> new ItemGroup(bundle.getString(KEY_ID, ""));
    public final String id;
    public final ItemFormat[] formats;

    public ItemGroup(String id, ItemFormat... formats) {
        this.id = id;
        this.formats = formats;
    }
}
