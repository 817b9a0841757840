/*
 * Supplies a value from a shared provider, and finishes a set builder by building its backing map.
 */
package app.measurement;

import collections.BuilderMap;
import collections.BuilderSet;

public class DurationGuard implements Provider {
    @Override
    public Object get() {
        return ((com.google.android.gms.internal.measurement.Q4_2) com.google.android.gms.internal.measurement.N4_2.x.get()).i();
    }

    /**
     * Returns the shared EMPTY set when the built map holds no entries, otherwise the same set.
     */
    public static BuilderSet build(BuilderSet set) {
        BuilderMap backing = set.backing;
        backing.build();
        return backing.size <= 0 ? BuilderSet.EMPTY : set;
    }
}
