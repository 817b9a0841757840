/*
 * A Runnable that fetches the MeasurementClient from the service's w field each time it runs. It
 * then builds app metadata and queues a RemoteQueryTask that carries the category, name, flag and
 * callback given at construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.r0_2;

public final class EventUploadRunnable implements Runnable {
    public final r0_2 callback;
    public final String category;
    public final String name;
    public final boolean flag;
    public final AppMeasurementDynamiteService service;

    public EventUploadRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, r0_2 callback, String category, String name, boolean flag) {
        this.callback = callback;
        this.category = category;
        this.name = name;
        this.flag = flag;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        MeasurementClient measurementClient = this.service.w.getClient();
        String category = this.category;
        String name = this.name;
        boolean flag = this.flag;
        r0_2 callback = this.callback;
        // Thread and initialization checks run before metadata is built and the task is queued;
        // this path passes false to buildMetadata, while the background path in TaskRunner passes
        // true.
        measurementClient.checkThread();
        measurementClient.checkInitialized();
        AppMetadata metadata = measurementClient.buildMetadata(false);
        measurementClient.enqueue(new RemoteQueryTask(measurementClient, category, name, metadata, flag, callback));
    }
}
