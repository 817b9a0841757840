/*
 * Runs one of two jobs chosen by type. Type 0 stores proposed DMA consent settings through an
 * AppHost and then pushes them to the measurement client. Any other type runs a task continuation
 * and chains its result into a completion source. target and argument are cast according to type,
 * so a mismatched pair fails with ClassCastException when run is called.
 */
package app.measurement;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import android.content.SharedPreferences;

import app.tasks.ContinuationForwarder;
import tasks.ExecutorHolder;
import tasks.ImmediateExecutor;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object argument;
    public final Object target;

    public TaskRunnable(Object obj, int i, Object obj2) {
        this.type = i;
        this.argument = obj2;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // In the consent job, target is the AppHost and argument is the proposed
                // ConsentSettings.
                HostedComponent hostedComponent = (AppHost) this.target;
                MeasurementPreferences preferences = hostedComponent.getStorage();
                preferences.flushScheduler();
                preferences.flushScheduler();
                // The stored settings are parsed from the dma_consent_settings string, which is
                // read as null when nothing has been stored yet.
                ConsentSettings storedSettings = ConsentSettings.parse(preferences.getPreferences().getString("dma_consent_settings", null));
                ConsentSettings settings = (ConsentSettings) this.argument;
                // The proposal is rejected unless ConsentPolicy lets its source override the
                // stored source, and only the proposed source is logged.
                if (!ConsentPolicy.canOverride(settings.source, storedSettings.source)) {
                    LoggerHost logger = hostedComponent.getLogger();
                    Integer num = settings.source;
                    logger.infoLog.log(num, "Lower precedence consent source ignored, proposed source");
                    return;
                } else {
                    SharedPreferences.Editor editor = preferences.getPreferences().edit();
                    // The serialized proposal overwrites the stored string, and apply writes it in
                    // the background.
                    editor.putString("dma_consent_settings", settings.serialized);
                    editor.apply();
                    hostedComponent.getLogger().debugLog.log(settings, "Setting DMA consent(FE)");
                    ServiceHolder2 service = (ServiceHolder2) hostedComponent.host;
                    MeasurementClient client = service.getClient();
                    client.flushScheduler();
                    client.ensureReady();
                    // A remote service older than version 241200 gets reconnect(false) instead of
                    // the consent message; a local client, or a newer service, gets a
                    // ConsentSender whose payload is the client.
                    if (client.usesRemoteService() && client.getRegistry().getServiceVersion() < 241200) {
                        service.getClient().reconnect(false);
                        return;
                    } else {
                        MeasurementClient consentClient = service.getClient();
                        consentClient.flushScheduler();
                        consentClient.ensureReady();
                        ConsentSender consentSender = new ConsentSender();
                        consentSender.payload = consentClient;
                        consentClient.submit(consentSender);
                        return;
                    }
                }
            default:
                // In the continuation job, target is the forwarder and argument is the earlier
                // task.
                ContinuationForwarder continuationForwarder = (ContinuationForwarder) this.target;
                Task next;
                try {
                    next = (Task) continuationForwarder.continuation.then((Task) this.argument);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        app.tasks.TaskCompletionSource result = continuationForwarder.completionSource;
                        Exception exceptionCause = (Exception) e.getCause();
                        result.setException(exceptionCause);
                        return;
                    }
                    continuationForwarder.completionSource.setException(e);
                    return;
                } catch (Exception e2) {
                    continuationForwarder.completionSource.setException(e2);
                    return;
                }
                // The forwarder listens for success, failure and cancel of the returned task on
                // ExecutorHolder.immediate; a null task is reported as a NullPointerException
                // through onFailure.
                if (next != null) {
                    ImmediateExecutor executor = ExecutorHolder.immediate;
                    next.addOnSuccessListener(executor, continuationForwarder);
                    next.addOnFailureListener(executor, continuationForwarder);
                    next.addOnCanceledListener(executor, continuationForwarder);
                } else {
                    continuationForwarder.onFailure(new NullPointerException("Continuation returned null"));
                }
                return;
        }
    }
}
