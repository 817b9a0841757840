/*
 * Adapts a wrapped flag object to FlagBase: the int value and the enabled state are read from that
 * flag, while isDefault always reports false.
 */
package app.measurement;

public final class FlagSetting extends FlagBase {
    public final com.google.android.gms.internal.measurement.j1_2 flag;

    public FlagSetting(Owner owner, String str, int i, com.google.android.gms.internal.measurement.j1_2 j1_2) {
        this.flag = j1_2;
    }

    @Override
    public final int getIntValue() {
        return this.flag.A();
    }

    @Override
    public final boolean isDefault() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return this.flag.J();
    }
}
