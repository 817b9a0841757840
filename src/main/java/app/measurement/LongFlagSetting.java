/*
 * Adapts a wrapped flag object to FlagBase: getIntValue reads from that flag, while isDefault is
 * fixed at true and isEnabled at false.
 */
package app.measurement;

public final class LongFlagSetting extends FlagBase {
    public final com.google.android.gms.internal.measurement.m1_2 flag;

    public LongFlagSetting(Owner owner, String str, int i, com.google.android.gms.internal.measurement.m1_2 m1_2) {
        this.flag = m1_2;
    }

    @Override
    public final int getIntValue() {
        return this.flag.w();
    }

    @Override
    public final boolean isDefault() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
