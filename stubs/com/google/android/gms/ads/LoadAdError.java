// Stand-in for play-services-ads (not served): no ad is ever loaded; every load reports a failure.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure every load reports. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show (ads are not available in this build).",
                "com.google.android.gms.ads");
    }
}
