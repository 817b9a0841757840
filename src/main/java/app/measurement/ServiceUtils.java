/*
 * Gathers static helpers: a fixed thread pool sized from the processor count, a feature lookup by
 * name, and a throw for duplicate definitions. It also has a provider method that returns the O()
 * result of a statically held value.
 */
package app.measurement;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import b1.a_2;
import b1.j_2;
import b1.q_2;
import c1.c_2;

public final class ServiceUtils implements Provider, U4.b_2 
{

    public static final ExecutorService createThreadPool(boolean daemonThreads) {
        c_2 factory = new c_2(daemonThreads);
        // Pool size is processors minus one, capped at 4 and raised to at least 2: 8 cores give 4,
        // 2 cores give 2.
        int min = Math.min(Runtime.getRuntime().availableProcessors() - 1, 4);
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(Math.max(2, min), factory);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
        return newFixedThreadPool;
    }

    public static boolean isFeatureEnabled(String name) {
        // value unused; the read forces class initialisation
        a_2.d_2 instance = q_2.a;
        Collection features = Collections.unmodifiableSet(a_2.c);
        HashSet hashSet = new HashSet();
        for (j_2 feature : (Collection<j_2>) features) {
            if (feature.b().equals(name)) {
                hashSet.add(feature);
            }
        }
        // Returns true if any matching feature reports a(), and false if every match reports
        // false. A name with no match throws.
        if (!hashSet.isEmpty()) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                if (((j_2) it.next()).a()) {
                    return true;
                }
            }
            return false;
        }
        throw new RuntimeException("Unknown feature ".concat(name));
    }

    public static final void throwDuplicateDefinition(w9.b_2 factory, String mapping) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapping, "mapping");
            String concat = "Already existing definition for " + factory.a + " at " + mapping;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(concat, "msg");
            // Always throws; the catch below rethrows this and any null-check failure unchanged.
            throw new v9.b_2(concat);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable, checked or not, leaves without being
     * declared. The return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object createInstance() {
        return ((com.google.android.gms.internal.measurement.E4_2) com.google.android.gms.internal.measurement.F4_2.x.get())
                .O();
    }
}
