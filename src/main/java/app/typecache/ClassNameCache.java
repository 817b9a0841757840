package app.typecache;

import B5.k0_2;

import E8.l_2;

import L8.b_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassNameCache {
    /**
     * Shared across threads; entries are never removed, so it grows by one per distinct class.
     */
    public static final ConcurrentHashMap<b_2<?>, String> nameCache = new ConcurrentHashMap<>();

    // Looks up the Java class name once per class and caches it.
    public static final String getClassName(b_2<?> kClass) {
        l_2.f(kClass, "<this>");
        ConcurrentHashMap concurrentHashMap = nameCache;
        // The get and the put are separate steps, so two threads may both compute the name; both
        // store the same string.
        String str = (String) concurrentHashMap.get(kClass);
        if (str == null) {
            str = k0_2.f(kClass).getName();
            concurrentHashMap.put(kClass, str);
        }
        return str;
    }
}
