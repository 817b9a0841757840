/*
 * Supplies one of two configuration values picked by kind, and offers a one-time setup that
 * touches the eager singleton and creates the lazy singleton.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.K5_2;
import com.google.android.gms.internal.measurement.O5_2;

import singletons.EagerSingleton;
import singletons.LazySingleton;

public final class ConfigValue implements Provider {
    public final int kind;

    public ConfigValue(int kind) {
        this.kind = kind;
    }

    public static void initSingleton() {
        EagerSingleton eager = EagerSingleton.INSTANCE;
        eager.getClass();
        eager.getClass();
        eager.getClass();
        // The second null check inside the lock keeps two racing threads from both creating an
        // instance.
        if (LazySingleton.instance == null) {
            synchronized (LazySingleton.class) {
                if (LazySingleton.instance == null) {
                    LazySingleton.instance = new LazySingleton();
                }
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Kind 0 narrows the read value to int before boxing it, and every other kind returns
            // the second value unchanged.
            case 0:
                return Integer.valueOf((int) ((com.google.android.gms.internal.measurement.E4_2) com.google.android.gms.internal.measurement.F4_2.x.get()).v());
            default:
                return ((O5_2) K5_2.x.get()).d();
        }
    }
}
