// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package immutable;

public interface ReadOnlyList extends ReadOnlyCollection {
    Holder HOLDER = new Holder();

    final class Holder {
    }
}
