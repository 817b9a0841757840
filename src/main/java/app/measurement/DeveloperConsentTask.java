/*
 * Applies the stored consent bundle at eventTime only when no Google app ID is set; when one is
 * present, only developer consent is used and an info line is logged.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeveloperConsentTask implements Runnable {
    public AppHost host;
    public Bundle bundle;
    public long eventTime;

    @Override
    public final void run() {
        AppHost appHost = this.host;
        if (!TextUtils.isEmpty(((ServiceHolder2) appHost.host).getIdentity().getGoogleAppId())) {
            appHost.getLog().info.log("Using developer consent only; google app id found");
        } else {
            appHost.applyConsent(this.bundle, 0, this.eventTime);
        }
    }
}
