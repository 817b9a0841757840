// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package com.google.android.gms.internal.measurement;

public class R2_2 {
    private final byte[] bytes;

    public R2_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int w() {
        return bytes.length;
    }

    public byte c(int index) {
        return bytes[index];
    }
}
