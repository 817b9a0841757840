/*
 * Runs one of two deferred jobs chosen by type. For type 0 the owner is a ServiceHolder, whose
 * implementation is prepared, checked against its worker thread and given the metadata. For any
 * other type the owner is a MeasurementClient, which forwards an app-backgrounded notice to its
 * bound service. The owner is cast inside run, so a type that does not match the owner's class
 * throws ClassCastException there.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class AppBackgroundTask implements Runnable {

    public final int type;

    public final AppMetadata metadata;

    public final Object owner;

    /**
     * Nothing is checked here, so a mismatched type and owner only fails once run executes.
     */
    public AppBackgroundTask(Object owner, AppMetadata appMetadata, int type) {
        this.type = type;
        this.metadata = appMetadata;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ServiceHolder holder = (ServiceHolder) this.owner;
                // prepare runs before the thread check and ensureReady, so both of those steps see
                // a prepared implementation.
                holder.impl.prepare();
                AppMeasurementImpl impl = holder.impl;
                impl.worker().checkThread();
                impl.ensureReady();
                AppMetadata appMetadata = this.metadata;
                // A null or empty appId throws here, before handleAppMetadata ever sees the
                // metadata.
                Preconditions.checkNotEmpty(appMetadata.appId);
                impl.handleAppMetadata(appMetadata);
                return;
            default:
                AppMetadata appMetadata2 = this.metadata;
                MeasurementClient measurementClient = (MeasurementClient) this.owner;
                IAppMeasurementService service = measurementClient.service;
                // A null service means the client has no bound connection, so the notice is
                // dropped with a warning and not retried.
                if (service == null) {
                    measurementClient.log().warnings.log("Failed to send app backgrounded");
                    return;
                }
                try {
                    // the service interface declares no checked exceptions
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Preconditions.checkNotNull(appMetadata2);
                    service.sendAppBackgrounded(appMetadata2);
                    // afterServiceCall follows only a send that returned normally.
                    measurementClient.afterServiceCall();
                    return;
                } catch (RemoteException e) {
                    measurementClient.log().errors.logWithValue(e, "Failed to send app backgrounded to the service");
                    return;
                }
        }
    }
}
