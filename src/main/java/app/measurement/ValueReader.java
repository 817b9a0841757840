/*
 * Supplies a value read from a shared provider each time get is called.
 */
package app.measurement;

public final class ValueReader implements Provider {
    @Override
    public final Object get() {
        return ((com.google.android.gms.internal.measurement.E4_2) com.google.android.gms.internal.measurement.F4_2.x.get()).M();
    }
}
