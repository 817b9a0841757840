/*
 * Records a new default data-collection flag on the service context and logs how it relates to the
 * effective collection status. Every exit path ends with finish on the service. The status is read
 * before and after the write so the task can tell whether the new default changed it.
 */
package app.measurement;

public final class DataCollectionTask implements Runnable {
    public final boolean collectionState;
    public final MeasurementService measurementService;

    public DataCollectionTask(MeasurementService measurementService, boolean collectionState) {
        this.collectionState = collectionState;
        this.measurementService = measurementService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService measurementService = this.measurementService;
        // This is read before the default is overwritten, so a change caused by the write can be
        // detected below.
        boolean isDataCollectionEnabled = ((ServiceContext) measurementService.context).isDataCollectionEnabled();
        boolean enabled = this.collectionState;
        ServiceContext serviceContext = (ServiceContext) measurementService.context;
        // A null default counts as false, so going from unset to false also logs the already-set
        // message.
        boolean previous = serviceContext.defaultCollection != null && serviceContext.defaultCollection.booleanValue();
        ((ServiceContext) measurementService.context).defaultCollection = Boolean.valueOf(enabled);
        if (previous == enabled) {
            LoggerHost loggerHost = ((ServiceContext) measurementService.context).logger;
            ServiceContext.requireLogger(loggerHost);
            loggerHost.debugLog.warn(Boolean.valueOf(enabled), "Default data collection state already set to");
        }
        if (((ServiceContext) measurementService.context).isDataCollectionEnabled() != isDataCollectionEnabled) {
            boolean isDataCollectionEnabled2 = ((ServiceContext) measurementService.context).isDataCollectionEnabled();
            ServiceContext serviceContext2 = (ServiceContext) measurementService.context;
            // Example: the default goes from false to true and the status flips from false to
            // true. The status now matches the default, so the task finishes without the mismatch
            // log.
            if (isDataCollectionEnabled2 == (serviceContext2.defaultCollection != null && serviceContext2.defaultCollection.booleanValue())) {
                measurementService.finish();
                return;
            }
        }
        LoggerHost loggerHost2 = ((ServiceContext) measurementService.context).logger;
        ServiceContext.requireLogger(loggerHost2);
        // Reached whenever the status did not change, or when it changed to a value unlike the new
        // default.
        loggerHost2.infoLog.warn(Boolean.valueOf(enabled), Boolean.valueOf(isDataCollectionEnabled), "Default data collection is different than actual status");
        measurementService.finish();
    }
}
