/*
 * Runs one of two deferred jobs fixed by the constructor used. The MeasurementClient and
 * AppMetadata constructor sets type 0, which sends consent settings to the client's service. The
 * fn and String constructor sets type 1, which passes the string to a listener read from the fn.
 * Both payloads share the Object fields and are cast back in run according to type.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.wm;

public final class ConsentRunnable implements Runnable {

    public final int type;

    public final Object subject;

    public final Object owner;

    public ConsentRunnable(MeasurementClient owner, AppMetadata subject) {
        this.type = 0;
        this.subject = subject;
        this.owner = owner;
    }

    public ConsentRunnable(fn subject, String owner) {
        this.type = 1;
        this.subject = subject;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppMetadata appMetadata = (AppMetadata) this.subject;
                MeasurementClient measurementClient = (MeasurementClient) this.owner;
                IAppMeasurementService service = measurementClient.service;
                // With no bound service the consent settings are logged as an error and dropped,
                // and nothing retries them.
                if (service == null) {
                    measurementClient.log().errors.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    // the service interface declares no checked exceptions
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Preconditions.checkNotNull(appMetadata);
                    service.sendConsentSettings(appMetadata);
                    // afterServiceCall runs only when sendConsentSettings returned normally; a
                    // RemoteException skips it and is logged instead.
                    measurementClient.afterServiceCall();
                    return;
                } catch (RemoteException e) {
                    measurementClient.log().errors.logWithValue(e, "Failed to send consent settings to the service");
                    return;
                }
            default:
                wm listener = ((fn) this.subject).B;
                // When B is null the string is dropped silently; otherwise the owner string is
                // passed as the value after "extra", behind the fixed "what" message.
                if (listener != null) {
                    ((Dm) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) this.owner);
                    return;
                }
                return;
        }
    }
}
