// Stand-in for play-services-ads (not served): no ad is ever loaded; every load reports a failure.
package com.google.android.gms.ads.initialization;

/** Initialisation has completed (there are no mediation adapters). */
public class InitializationStatus {
}
