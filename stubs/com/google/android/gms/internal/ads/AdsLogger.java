// Stand-in (collage area) for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
