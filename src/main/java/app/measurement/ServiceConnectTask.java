/*
 * Runs one of two actions, fixed by the constructor used. Type 0 holds an AppInstanceIdService and
 * its ConnectionHolder, and installs the service when it connects. Type 1 holds a
 * ComponentRegistry and a Context to register with it. The context field holds whichever second
 * object the constructor received.
 */
package app.measurement;

import android.content.Context;

import app.registry.ComponentRegistry;

public final class ServiceConnectTask implements Runnable {

    public final int type;
    public final Object target;
    public final Object context;

    public ServiceConnectTask(ConnectionHolder connectionHolder,AppInstanceIdService appInstanceId) {

        this.type = 0;
        this.target =appInstanceId;
        this.context =connectionHolder;
        
    }

    private final void handleServiceConnected() {

        AppInstanceIdService appInstanceService = (AppInstanceIdService)this.target;
        // While the ConnectionHolder lock is held, the connected flag is cleared every time, but
        // the service is installed only if analytics is not already connected.
        synchronized ((ConnectionHolder) this.context) {

            ((ConnectionHolder) this.context).connected = false;
            if (!((ConnectionHolder) this.context).analytics.isConnected()) {

                ((ConnectionHolder) this.context).analytics.getLogger().info.logString("Connected to remote service");
                AnalyticsCore appMeasurementDynamiteService =((ConnectionHolder) this.context).analytics;
                appMeasurementDynamiteService.assertInitialized();
                // remoteService is assigned before onServiceBound and onServiceReady run.
                appMeasurementDynamiteService.remoteService = appInstanceService;
                appMeasurementDynamiteService.onServiceBound();
                appMeasurementDynamiteService.onServiceReady();
            }
        }
    }


    

    public ServiceConnectTask(ComponentRegistry streamObserverFactory,Context context) {

        this.type = 1;
        this.target = streamObserverFactory;
        this.context =context;

    }

    @Override
    public final void run() {

        switch (this.type)
        {
            case 1:
                ComponentRegistry streamObserverFactory =(ComponentRegistry)this.target;
                Context context = (Context)this.context;
                synchronized (streamObserverFactory.lock) {

                    streamObserverFactory.register(context);
                    return;

                }

            // Case 0 falls into the empty default, so nothing else runs.
            case 0:
                handleServiceConnected();
            default:

        }
    }

}
