/*
 * When run, sends one event with its app metadata to the measurement service, or logs a warning
 * and drops it when the client holds no service.
 */
package app.measurement;

public final class EventUploadTask implements Runnable
{
    public final AppMetadata owner;
    public final boolean flag;
    public final EventData callback;
    public final MeasurementClient outer;

    public EventUploadTask(MeasurementClient outer, AppMetadata owner, boolean flag, EventData callback)
    {
        this.owner = owner;
        this.flag = flag;
        this.callback = callback;
        this.outer = outer;
    }

    @Override
    public final void run()
    {
        MeasurementClient client = this.outer;
        IAppMeasurementService service = client.service;
        if(service == null)
        {
            client.logger().warning.log("Discarding data. Failed to send event to service");
        }
        else
        {
            AppMetadata metadata = this.owner;
            com.google.android.gms.common.internal.Preconditions.checkNotNull(metadata);
            MeasurementClient sender = this.outer;
            // When flag is true, null is passed in place of the event data.
            sender.sendToService(service, this.flag ?
                    null : this.callback,
                    metadata);
            // Runs only on the connected path, after the send.
            client.afterServiceCall();
        }
    }
}
