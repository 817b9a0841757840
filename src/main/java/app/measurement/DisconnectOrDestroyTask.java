/*
 * Runs one of two teardown actions, chosen by the type given at construction. Type 0 treats target
 * as a ConnectionHolder and drops its analytics service connection. Every other type treats target
 * as an AA and clears its state on the main thread. A target of the wrong class for its type fails
 * with a ClassCastException.
 */
package app.measurement;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import app.logging.AppLog;

import com.google.android.gms.internal.ads.AA;
import com.google.android.gms.internal.ads.Ky;

public final class DisconnectOrDestroyTask implements Runnable {
    public final int type;
    public final Object target;

    public DisconnectOrDestroyTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                AnalyticsCore appMeasurementDynamiteService = connectionHolder.analytics;
                // The component name is used only in the warning below.
                ComponentName componentName = new ComponentName(((ServiceContext) appMeasurementDynamiteService.owner).appContext, "com.google.android.gms.measurement.AppMeasurementService");
                appMeasurementDynamiteService.assertInitialized();
                // Only an existing remote service is logged and unbound, so running this task
                // twice unbinds once.
                if (appMeasurementDynamiteService.remoteService != null) {
                    appMeasurementDynamiteService.remoteService = null;
                    appMeasurementDynamiteService.getLogger().warning.logObject(componentName, "Disconnected from device MeasurementService");
                    appMeasurementDynamiteService.assertInitialized();
                    appMeasurementDynamiteService.unbindService();
                    return;
                }
                return;
            default:
                AA adView = (AA) this.target;
                try {
                    // keeps the RemoteException handler reachable for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adView.getClass();
                    // Fails with this message when not on the main UI thread, before any state is
                    // touched.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    adView.B4();
                    Ky delegate = adView.y;
                    if (delegate != null) {
                        delegate.x();
                    }
                    // Reached only if B4 and the delegate call return normally.
                    adView.y = null;
                    adView.w = null;
                    adView.x = null;
                    adView.z = true;
                    return;
                } catch (RemoteException e) {
                    AppLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }




}
