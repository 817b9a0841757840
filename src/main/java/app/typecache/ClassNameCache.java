/*
 * Memoises each Kotlin class's Java class name in one static concurrent map shared by all callers.
 */
package app.typecache;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassNameCache {
    public static final ConcurrentHashMap<KClass<?>, String> nameCache = new ConcurrentHashMap<>();

    // Looks up the Java class name once per class and caches it.
    public static final String getClassName(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        ConcurrentHashMap concurrentHashMap = nameCache;
        String str = (String) concurrentHashMap.get(kClass);
        // On a miss the name is computed and stored, e.g. String::class maps to
        // "java.lang.String"; concurrent misses just store equal strings.
        if (str == null) {
            str = JvmClassMappingKt.getJavaClass(kClass).getName();
            concurrentHashMap.put(kClass, str);
        }
        return str;
    }
}
