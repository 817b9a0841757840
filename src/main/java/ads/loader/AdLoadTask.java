/*
 * Runs one rewarded-interstitial load as a Runnable so it can be queued off the calling thread:
 * run builds an Xk from the stored context and ad unit id and calls d with the request's
 * internalRequest and the callback. An IllegalStateException from that call is caught and
 * reported, so run still returns normally.
 */
package ads.loader;

import ads.AdLoadRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.FD;
import com.google.android.gms.internal.ads.Xk;
import com.google.android.gms.internal.ads.wj;

public final class AdLoadTask implements Runnable {
  public final FD callback;
  public final Context context;
  public final String adUnitId;
  public final AdLoadRequest request;

  public AdLoadTask(Context context, String adUnitId, AdLoadRequest request, FD callback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void run() {
    Context context = this.context;
    String adUnitId = this.adUnitId;
    AdLoadRequest request = this.request;
    FD callback = this.callback;
    try {
            new Xk(context, adUnitId).d(request.internalRequest, callback);
    } catch (IllegalStateException e) {
      // The exception goes to a(...) on the wj that wj.b(context) returns, labelled
      // "RewardedInterstitialAd.load", and is not rethrown.
      wj errorReporter = wj.b(context);
      errorReporter.a("RewardedInterstitialAd.load", e);
    }
  }
}
