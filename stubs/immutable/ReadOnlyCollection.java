// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package immutable;

import java.util.Collection;

public interface ReadOnlyCollection extends Collection<Object> {
}
