// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package bundling;

public final class ItemFormat implements BundleSavable {
    public static final Restorer RESTORER = bundle -> new ItemFormat();
}
