// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package sorting;

public interface SortedEntries {
    interface Entry extends Comparable<Entry> {
    }
}
