// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package immutable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ArrayReadOnlyList extends AbstractList<Object> implements ReadOnlyList {
    public static final ArrayReadOnlyList EMPTY = new ArrayReadOnlyList(new ArrayList<>());
    private final List<Object> items;

    public ArrayReadOnlyList(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
