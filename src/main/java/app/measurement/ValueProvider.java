/*
 * A Provider whose get returns b() on X5_2.x.get() when kind is 0, and b() on j6.x.get() for any
 * other kind.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.X5_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.j6;
import com.google.android.gms.internal.measurement.n6_2;

public final class ValueProvider implements Provider {
    public final int kind;

    public ValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            return ((a6_2) X5_2.x.get()).b();
        }
        return ((n6_2) j6.x.get()).b();
    }
}
