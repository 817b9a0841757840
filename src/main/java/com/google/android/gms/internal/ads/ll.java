/*
 * Tracks whether an ad unit is exposed and logs each change. r0 forwards the event's j flag to a,
 * which acts only when ol.g returns true for the context; under lock x it flips z and logs
 * "beginAdUnitExposure" or "endAdUnitExposure" for ad unit y.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;

import M4.t_2;

public final class ll implements Z8_2 {

    public final String y;

    public final Context w;

    public boolean z;
    public final Object x;

    public ll(Context context, String adUnitId) {
        Context applicationContext = context.getApplicationContext();
        // Keeps the application context when there is one, and falls back to the given context
        // when getApplicationContext returns null.
        this.w = applicationContext != null ? applicationContext : context;
        this.y = adUnitId;
        this.z = false;
        this.x = new Object();
    }

    public final void a(boolean exposed) {
        t_2 appContext = t_2.A;
        Context context = this.w;
        ol exposureLogger = appContext.w;
        if (exposureLogger.g(context)) {
            synchronized (this.x) {
                // Repeating the current value logs nothing, so a begin is never logged twice in a
                // row.
                if (this.z != exposed) {
                    this.z = exposed;
                    // With an empty ad unit id, z still changes but nothing is logged.
                    if (TextUtils.isEmpty(this.y)) {
                        return;
                    }
                    if (this.z) {
                        ol beginLogger = appContext.w;
                        Context beginContext = this.w;
                        String beginAdUnitId = this.y;
                        // g is checked again before each log call.
                        if (beginLogger.g(beginContext)) {
                            beginLogger.k(beginContext, beginAdUnitId, "beginAdUnitExposure");
                        }
                    } else {
                        ol endLogger = appContext.w;
                        Context endContext = this.w;
                        String endAdUnitId = this.y;
                        if (endLogger.g(endContext)) {
                            endLogger.k(endContext, endAdUnitId, "endAdUnitExposure");
                        }
                    }
                }
            }
        }
    }

    @Override // com.google.android.gms.internal.ads.Z8_2
    public final void r0(Y8_2 event) {
        a(event.j);
    }
}
