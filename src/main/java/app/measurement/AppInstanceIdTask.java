/*
 * Fetches an app instance id from the measurement service on another thread and hands it back
 * through a shared AtomicReference that a caller can wait on. The task locks the reference, asks
 * the service only when analytics storage consent is granted, and stores a non-null id in both the
 * recorder and the prefs. When consent is denied it clears both and sets the result to null. The
 * finally block notifies on every path, so a thread waiting on the reference wakes even after an
 * early return or a failure.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdTask implements Runnable {
    public final AtomicReference result;
    public final AppMetadata request;
    public final MeasurementClient owner;


    public AppInstanceIdTask(MeasurementClient owner, AtomicReference result, AppMetadata request) {
        this.result = result;
        this.request = request;
        this.owner = owner;
    }


    @Override
    public final void run() {
        // Holding the reference's monitor is required for the notify in finally; without it notify
        // throws IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                // the service interface declares no checked exceptions
                if (false) {
                    throw (RemoteException) null;
                }
                if (this.owner.getPrefs().getConsentSettings().isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
                    IAppMeasurementService service = this.owner.service;
                    // With no service, the result keeps whatever value it already held and only an
                    // error is logged.
                    if (service == null) {
                        this.owner.getLogger().error.log("Failed to get app instance id");
                        return;
                    }
                    common.Preconditions.checkNotNull(this.request);
                    this.result.set(service.getAppInstanceId(this.request));
                    String recordedInstanceId = (String) this.result.get();
                    // A null id leaves the recorder and the prefs unchanged.
                    if (recordedInstanceId != null) {
                        this.owner.getRecorder().setInstanceId(recordedInstanceId);
                        this.owner.getPrefs().instanceIdPrefs.set(recordedInstanceId);
                    }
                    this.owner.resetAppInstanceId();
                    return;
                }
                this.owner.getLogger().verbose.log("Analytics storage consent denied; will not get app instance id");
                // Consent denied clears the cached id everywhere, so the waiter sees null.
                this.owner.getRecorder().setInstanceId(null);
                this.owner.getPrefs().instanceIdPrefs.set(null);
                this.result.set(null);
                return;
            }
            catch (RemoteException remoteException) {
                // On a RemoteException the result keeps its prior value.
                this.owner.getLogger().error.logWithException(remoteException, "Failed to get app instance id");
                return;
            }
            finally {
                this.result.notify();
            }
        }
    }
}
