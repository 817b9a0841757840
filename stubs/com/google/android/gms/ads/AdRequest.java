// Stand-in for play-services-ads (not served): no ad is ever loaded; every load reports a failure.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code that every load reports: there is no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
