/*
 * Runs one of two actions. Type 0 starts trigger work for an eligible app, and type 1 calls two
 * methods on a vg receiver.
 */
package app.measurement;

import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.vg;

public final class TriggerTask implements Runnable {
    public final int type;
    public Object target;

    public TriggerTask(vg vgVar) {
        this.type = 1;
        this.target = vgVar;
    }

    /**
     * The target stays null here and must be set to a ServiceContext before run, or run fails with
     * a NullPointerException.
     */
    public TriggerTask() {
        this.type = 0;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ServiceContext appCtx = (ServiceContext) this.target;
                TriggerState triggerState = appCtx.triggerState;
                ServiceContext.checkReady(triggerState);
                triggerState.assertInitialized();

                // A state of exactly 1 starts a TriggerWorker for the measurement service on a new
                // thread; any other value only logs an error.
                if (triggerState.getState() == 1L) {
                    MeasurementService mManager = appCtx.measurementService;
                    ServiceContext.checkActive(mManager);
                    TriggerWorker triggerWorker = new TriggerWorker();
                    triggerWorker.target = mManager;

                    // run returns as soon as the thread starts, without waiting for the worker.
                    new Thread(triggerWorker).start();

                    return;
                }

                LogContext logger = appCtx.logger;
                ServiceContext.checkStarted(logger);
                logger.error.logString("registerTrigger called but app not eligible");
                return;
            default:
                Ef resultHandler = of.o;
                vg receiver = (vg) this.target;
                receiver.A("/result", resultHandler);
                receiver.s();
                return;
        }
    }

}
