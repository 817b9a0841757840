/*
 * When run, looks up the conditional user properties for one app id and origin on the measurement
 * service and hands a list of bundles to the callback through the client's registry. The list
 * stays empty when the client holds no service or the remote call throws. The finally block
 * delivers it in those cases as well as on success.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable
{
    public final String appId;
    public final String origin;
    public final AppMetadata request;
    public final com.google.android.gms.internal.measurement.r0_2 callback;
    public final MeasurementClient owner;

    public ConditionalPropertiesTask(MeasurementClient client, String appId, String origin, AppMetadata request, com.google.android.gms.internal.measurement.r0_2 callback)
    {
        this.appId = appId;
        this.origin = origin;
        this.request = request;
        this.callback = callback;
        this.owner = client;
    }

    @Override
    public final void run()
    {
        AppMetadata request = this.request;
        String origin = this.origin;
        String appId = this.appId;
        com.google.android.gms.internal.measurement.r0_2 callback = this.callback;
        MeasurementClient client = this.owner;
        // Starts empty so both failure paths still deliver a valid, empty list.
        ArrayList<Bundle> results = new ArrayList<>();

        try
        {
            // the service interface declares no checked exceptions
            if (false) {
                throw (RemoteException) null;
            }
            IAppMeasurementService service = client.service;
            if(service == null)
            {
                client.logger().warning.logWithArgs(appId, origin, "Failed to get conditional properties; not connected to service");
            }
            else
            {
                // The request must be non-null before it is passed to the service.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(request);
                ArrayList<Bundle> properties = MeasurementUtils.toBundleList(service.getConditionalUserPropertiesFor(appId, origin, request));
                results = properties;
                // Reached only after a successful call; the warning and exception paths skip it.
                client.afterServiceCall();
            }
        }
        catch(RemoteException e)
        {
            client.logger().warning.logWithThreeArgs("Failed to get conditional properties; remote exception", appId, origin, e);
        }
        finally
        {
            client.getRegistry().deliverBundles(callback, results);
        }

    }
}
