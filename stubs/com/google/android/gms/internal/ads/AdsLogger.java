// Stand-in: play-services-ads is not served; photo/util/PointMapper logs through this one call (to Logcat).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
