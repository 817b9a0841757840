/*
 * Supplies one of two shared values picked by kind: kind 0 returns the first unchanged, and every
 * other kind narrows the second to an int and boxes it.
 */
package app.measurement;

public final class SwitchedValue implements Provider {
    public final int kind;

    public SwitchedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((com.google.android.gms.internal.measurement.R4_2) com.google.android.gms.internal.measurement.S4_2.x.get()).d();
            default:
                return Integer.valueOf((int) ((com.google.android.gms.internal.measurement.E4_2) com.google.android.gms.internal.measurement.F4_2.x.get()).T());
        }
    }
}
