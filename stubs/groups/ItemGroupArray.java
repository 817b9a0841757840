// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package groups;

import bundling.BundleSavable;

public final class ItemGroupArray implements BundleSavable {
    public static final String KEY_GROUPS = "0";
    public final ItemGroup[] groups;

    public ItemGroupArray(ItemGroup... groups) {
        this.groups = groups;
    }
}
