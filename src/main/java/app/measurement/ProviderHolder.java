/*
 * A Provider whose get returns i() on R5_2.x.get(), cast to U5_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.R5_2;
import com.google.android.gms.internal.measurement.U5_2;

public final class ProviderHolder implements Provider {
    @Override
    public final Object get() {
        return ((U5_2) R5_2.x.get()).i();
    }
}
