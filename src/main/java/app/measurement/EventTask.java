/*
 * Runnable with two modes chosen by constructor. The no-argument form leaves the fields for the
 * caller to fill with a ServiceHolder, an event name and a Bundle, and then logs that event. The
 * three-argument form sends a Bundle of default event parameters, with app metadata, to the
 * analytics core's service. The untyped fields are cast according to the mode.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public final class EventTask implements Runnable {
    public Bundle conditionalExtras;
    // 0: log an event through the service holder, otherwise send default event parameters
    public final int dispatch;
    /**
     * Holds a ServiceHolder in mode 0 and an AppMetadata otherwise.
     */
    public Object dispatchHost;
    /**
     * Holds the event name String in mode 0 and the AnalyticsCore otherwise.
     */
    public Object dispatchTarget;

    public EventTask() {
        this.dispatch = 0;
    }

    public EventTask(AnalyticsCore analyticsCore, AppMetadata appMetadata, Bundle bundle) {
        this.dispatch = 1;
        this.dispatchHost = appMetadata;
        this.conditionalExtras = bundle;
        this.dispatchTarget = analyticsCore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.dispatch) {
            case 0:
                AppMeasurementImpl appMeasurementImpl = ((ServiceHolder) this.dispatchHost).impl;
                boolean booleanValue = appMeasurementImpl.config().getBoolean(null, ConfigFlags.syncEnabled);
                boolean booleanValue2 = appMeasurementImpl.config().getBoolean(null, ConfigFlags.trimEnabled);
                Bundle bundle = this.conditionalExtras;
                // A null bundle throws here, so mode 0 requires conditionalExtras to be set first.
                boolean isEmpty = bundle.isEmpty();
                Object obj = this.dispatchTarget;
                String str = (String) obj;
                // Only an empty bundle with both the sync and trim flags on takes logDefault. For
                // example, a non-empty bundle always goes through logEvent, whatever the flags.
                if (!isEmpty || !booleanValue || !booleanValue2) {
                    EventSink eventSink = appMeasurementImpl.eventSink;
                    AppMeasurementImpl.requireInit(eventSink);
                    eventSink.logEvent(str, bundle);
                    return;
                }
                EventSink eventSink2 = appMeasurementImpl.eventSink;
                AppMeasurementImpl.requireInit(eventSink2);
                eventSink2.logDefault(str);
                return;
            default:
                AppMetadata appMetadata = (AppMetadata) this.dispatchHost;
                Object obj2 = this.dispatchTarget;
                AppInstanceIdService appInstanceIdService = ((AnalyticsCore) obj2).service;
                // With no connected service, the parameters are dropped after a warning.
                if (appInstanceIdService == null) {
                    ((AnalyticsCore) obj2).logger().warning.warn("Failed to send default event parameters to service");
                    return;
                }
                // A RemoteException from the service call is logged with the same warning and is
                // not rethrown.
                try {
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(appMetadata);
                    appInstanceIdService.performEventAction(appMetadata, this.conditionalExtras);
                    return;
                } catch (RemoteException e) {
                    ((AnalyticsCore) obj2).logger().warning.warn(e, "Failed to send default event parameters to service");
                    return;
                }
        }
    }
}
