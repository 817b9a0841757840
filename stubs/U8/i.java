// Stand-in for a kotlinx-coroutines internal (not public API of the served library), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package U8;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class i {
    public static final AtomicReferenceFieldUpdater<i, Object> D = AtomicReferenceFieldUpdater.newUpdater(i.class, Object.class, "reusable");

    private volatile Object reusable;
}
