/*
 * Loads a rewarded interstitial ad. load rejects a null context or ad unit id and calls off the
 * main thread, calls jc.a(context), then either queues an AdLoadTask on AdExecutors.background or
 * makes the same Xk.d call inline. Subclasses implement getAdInfo and show.
 */
package ads.loader;

import ads.AdInfo;
import ads.AdLoadRequest;

import config.FlagRegistry;

import concurrent.AdExecutors;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.FD;
import com.google.android.gms.internal.ads.Xk;
import com.google.android.gms.internal.ads.Yc;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.zD;

import com.google.android.gms.common.internal.Preconditions;

public abstract class RewardedInterstitialAd {
  public static void load(Context context, String adUnitId, AdLoadRequest request, FD callback) {
    Preconditions.checkNotNull(context, "Context cannot be null.");
    Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
    // This check runs before either flag is read, so a call from a background thread fails even
    // when the load would have moved to the executor anyway.
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    jc.a(context);
    // Load on the background executor when both flags allow it
    if (((Boolean) Yc.k.d()).booleanValue()
            && ((Boolean) FlagRegistry.instance.flags.a(jc.ia)).booleanValue()) {
      // On this path, an IllegalStateException from the load is reported inside AdLoadTask.run and
      // never reaches the caller.
      AdExecutors.background.execute(new AdLoadTask(context, adUnitId, request, callback));
    } else {
      // On the inline path, any exception from d propagates straight to the caller of load.
      new Xk(context, adUnitId).d(request.internalRequest, callback);
    }
  }

  public abstract AdInfo getAdInfo();

  public abstract void show(Activity activity, zD callback);
}
