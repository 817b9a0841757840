// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package core;

public interface CollectorSource {
}
