/*
 * Holds two argument checks, one for a radix and one for nulls in the start of an array, and also
 * supplies a value read from a shared provider through get.
 */
package app.measurement;

import kotlin.ranges.IntRange;

public class ArrayChecks implements Provider {
    public static void checkRadix(int radix) {
        // IntRange is inclusive, so radixes 2 through 36 pass and 1 or 37 throw.
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(androidx.appcompat.widget.V_2.a("radix ", radix, " was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    /**
     * Only the first count slots are scanned, so a null past count passes and a count above the
     * array length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNoNulls(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
            }
        }
    }

    @Override
    public Object get() {
        return ((com.google.android.gms.internal.measurement.E4_2) com.google.android.gms.internal.measurement.F4_2.x.get()).H();
    }
}
