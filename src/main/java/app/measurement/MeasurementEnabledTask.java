/*
 * Runs one of two deferred jobs chosen by constructor. A MeasurementClient with AppMetadata (type
 * 0) sends the measurement-enabled setting to the client's service. A TaskDispatcher with
 * ResumableTaskImpl (type 1) resumes that task on the dispatcher. The fields are set once in the
 * constructors and read only in run, where subject and owner are cast back according to type.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import app.coroutine.ResumableTask;
import app.coroutine.ResumableTaskImpl;
import app.coroutine.TaskDispatcher;
import kotlin.Unit;

public final class MeasurementEnabledTask implements Runnable {

    public final int type;

    public final Object subject;

    public final Object owner;

    public MeasurementEnabledTask(MeasurementClient owner, AppMetadata subject) {
        this.type = 0;
        this.subject = subject;
        this.owner = owner;
    }

    public MeasurementEnabledTask(TaskDispatcher subject, ResumableTaskImpl owner) {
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
                // With no bound service the request is logged as an error and not retried.
                if (service == null) {
                    measurementClient.log().errors.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    // the service interface declares no checked exceptions
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Preconditions.checkNotNull(appMetadata);
                    service.setMeasurementEnabled(appMetadata);
                    // Runs only when setMeasurementEnabled returned normally; a RemoteException
                    // skips it and is logged.
                    measurementClient.afterServiceCall();
                    return;
                } catch (RemoteException e) {
                    measurementClient.log().errors.logWithValue(e, "Failed to send measurementEnabled to the service");
                    return;
                }
            default:
                TaskDispatcher dispatcher = (TaskDispatcher) this.subject;
                // Unit.INSTANCE is passed as the result, so the resumed task gets no data, only
                // the signal to continue on that dispatcher.
                Unit unit = Unit.INSTANCE;
                ((ResumableTask) this.owner).resumeOn(dispatcher, unit);
                return;
        }
    }
}
