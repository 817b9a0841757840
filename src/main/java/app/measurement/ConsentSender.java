/*
 * Runnable with two jobs picked by kind. Kind 0, set by the no-argument constructor, sends the
 * app's consent settings to the measurement service through the client held in payload. Kind 1
 * passes a surfaceDestroyed call with an empty argument array to the object given to the
 * constructor.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Dm;

public final class ConsentSender implements Runnable {
    public final int kind;
    public Object payload;

    public ConsentSender() {
        this.kind = 0;
    }

    public ConsentSender(Dm dm) {
        this.kind = 1;
        this.payload = dm;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementClient measurementClient = (MeasurementClient) this.payload;
                IAppMeasurementService iAppMeasurementService = measurementClient.service;
                // With no bound service the settings are dropped and only an error is logged;
                // nothing here queues another try.
                if (iAppMeasurementService == null) {
                    measurementClient.getLog().error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    // the service interface declares no checked exceptions
                    if (false) {
                        throw (RemoteException) null;
                    }
                    iAppMeasurementService.sendConsentSettings(measurementClient.buildAppMetadata(false));
                    // Reached only when the send returned without a RemoteException.
                    measurementClient.onServiceCall();
                    return;
                } catch (RemoteException e) {
                    measurementClient.getLog().error.logWith(e, "Failed to send Dma consent settings to the service");
                    return;
                }
            default:
                ((Dm) this.payload).c("surfaceDestroyed", new String[0]);
                return;
        }
    }
}
