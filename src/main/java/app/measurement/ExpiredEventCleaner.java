/*
 * Runnable that deletes old stored events when the cleanup flag is on. It runs either a
 * time-cutoff pass loop or a per-package pass loop, and can optionally end with finishCleanup.
 * Initialization, a scheduler flush and a readiness check all happen before any deletion.
 */
package app.measurement;

public final class ExpiredEventCleaner implements Runnable {
    public final AppMetadata appMetadata;
    public final ServiceHolder serviceHolder;

    public ExpiredEventCleaner(ServiceHolder serviceHolder, AppMetadata appMetadata) {
        this.appMetadata = appMetadata;
        this.serviceHolder = serviceHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceHolder serviceHolder = this.serviceHolder;
        serviceHolder.impl.ensureInitialized();
        AppMeasurementImpl appMeasurementImpl = serviceHolder.impl;
        appMeasurementImpl.scheduler().flush();
        appMeasurementImpl.verifyReady();
        AppMetadata appMetadata = this.appMetadata;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appMetadata);
        String str = appMetadata.packageName;
        // The package name must be non-null even when cleanup is switched off.
        k5.Intrinsics.checkNotNullExpressionValue(str);
        if (appMeasurementImpl.config().getBoolean(null, ConfigFlags.cleanupEnabled)) {
            // Each pass deletes once; stop when nothing was deleted or the pass limit is reached.
            if (appMeasurementImpl.config().getBoolean(null, ConfigFlags.batchMode)) {
                ((com.google.android.gms.common.util.DefaultClock) appMeasurementImpl.clock()).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                int i = appMeasurementImpl.config().getInt(null, ConfigFlags.batchLimit);
                appMeasurementImpl.config();
                // The cutoff is the current time minus the configured window. For example, a time
                // of 1,000,000 ms and a window of 600,000 ms give a cutoff of 400,000.
                long longValue = currentTimeMillis - ConfigFlags.cutoffWindow.get(null).longValue();
                // Example: with a limit of 3 and deleteOld returning true, true, then false,
                // deleteOld is called three times.
                for (int i2 = 0; i2 < i && appMeasurementImpl.deleteOld(longValue, null); i2++) {
                }
            } else {
                appMeasurementImpl.config();
                long intValue = ConfigFlags.fallbackBatch.get(null).intValue();
                // In this branch the cutoff is 0 and deletion is scoped to this app's package
                // name.
                for (int i3 = 0; i3 < intValue && appMeasurementImpl.deleteOld(0L, str); i3++) {
                }
            }
            // This check runs after either deletion loop, and only when cleanup is enabled.
            if (appMeasurementImpl.config().getBoolean(null, ConfigFlags.clearOnRun)) {
                appMeasurementImpl.finishCleanup();
            }
        }
    }
}
