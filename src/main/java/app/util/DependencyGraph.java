/*
 * Stores, for each node, the list of nodes it depends on, and orders nodes by depth-first visits
 * so each node follows its dependencies.
 */
package app.util;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class DependencyGraph<T> {
    public final Pools.SimplePool<ArrayList<T>> pool = new Pools.SimplePool<ArrayList<T>>(10);
    public final SimpleArrayMap<T, ArrayList<T>> dependencies = new SimpleArrayMap<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();

    // Depth-first visit: appends t after all of its dependencies.
    public final void visit(T t, ArrayList<T> arrayList, HashSet<T> hashSet) {
        // Nodes already placed are skipped, so a shared dependency is listed once.
        if (arrayList.contains(t)) {
            return;
        }
        // hashSet holds the nodes on the current path; meeting one again means a cycle, e.g. A
        // needs B and B needs A.
        if (hashSet.contains(t)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(t);
        ArrayList<T> orDefault = this.dependencies.getOrDefault(t, null);
        if (orDefault != null) {
            Iterator<T> it = orDefault.iterator();
            while (it.hasNext()) {
                visit(it.next(), arrayList, hashSet);
            }
        }
        // Removed on the way out, so a node reached again through another branch is not mistaken
        // for a cycle.
        hashSet.remove(t);
        arrayList.add(t);
    }

}
