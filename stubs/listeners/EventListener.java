// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package listeners;

public interface EventListener {
}
