/*
 * Tells whether the calling thread runs the main looper, and also supplies a value from a shared
 * provider.
 */
package app.measurement;

import android.os.Looper;

public final class MainThreadCheck implements Provider {
    public static boolean isMainThread() {
        // A thread with no looper gets null from myLooper, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object get() {
        return ((com.google.android.gms.internal.measurement.E4_2) com.google.android.gms.internal.measurement.F4_2.x.get()).V();
    }
}
