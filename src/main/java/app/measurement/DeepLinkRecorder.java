/*
 * Stores the latest deep link and the time it was stored in preferences, and reports on that time.
 * The link is a URI built from a path and a bundle. recordLink writes the URI first and the
 * timestamp second, and both query methods read only the timestamp.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkRecorder {
    
    public final ServiceContext appCtx;

    public DeepLinkRecorder(ServiceContext context) {

        this.appCtx = context;

    }



    public final boolean hasRecordedLink(){

       Preferences prefs =this.appCtx.preferences; 
       ServiceContext.checkReady(prefs);

       return prefs.lastLinkTime.get() > 0;

    }



    /**
     * Returns true only when a link exists and more than the DEEP_LINK_THROTTLE_MS flag value has
     * passed since it was stored; with a flag of 1000, a link 1500 ms old gives true.
     */
    public final boolean isLinkThrottled() {

      if(!this.hasRecordedLink()){

        return false;
 
      }
      
      this.appCtx.clock.getClass();
      long curArgs = System.currentTimeMillis();

      Preferences prefs = this.appCtx.preferences;
      ServiceContext.checkReady(prefs);

      if (curArgs - prefs.lastLinkTime.get() > this.appCtx.config.getFlag(null,MeasurementFlags.DEEP_LINK_THROTTLE_MS)) {
            return true;
      }

      return false;

    }

    /**
     * Neither path nor bnd may be null. An empty bundle leaves str null, so nothing is stored.
     */
    public final void recordLink(String path, Bundle bnd) {

      ServiceContext scontext =this.appCtx;
      WorkScheduler scheduler = scontext.scheduler;
      ServiceContext.checkStarted(scheduler);
      scheduler.assertInitialized();

      if (scontext.isDisabled()) {
         return;
      } 
    
      String str = null;
      if (!bnd.isEmpty()) {
          String str2;
          if (path.isEmpty()) {
              // An empty path becomes "auto", so path "" with bundle {a: "1"} builds "auto?a=1".
              str2 = "auto";
          } else {
              str2 = path;
          }
          Uri.Builder builder = new Uri.Builder();
          builder.path(str2);
          for (String str3 : bnd.keySet()) {
              builder.appendQueryParameter(str3, bnd.getString(str3));
          }
          str = builder.build().toString();
      }

      if (TextUtils.isEmpty(str)) {
          return;
      }

      Preferences prefs = scontext.preferences;
      ServiceContext.checkReady(prefs);
      prefs.lastLinkUri.set(str); 
      ServiceContext.checkReady(prefs);

      scontext.clock.getClass();
      long curTime = System.currentTimeMillis();
      
      prefs.lastLinkTime.set(curTime);

    }



}
