/*
 * A Runnable that dispatches on kind over its target object. Kind 0 handles the app going to the
 * background, kind 1 pauses an ad view's remote manager, and any other kind refreshes and reports
 * the device's debug-signal link. The cast in each branch fixes the type the target must have.
 */
package app.measurement;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.wj;
import G4.AdContainerView;
import M4.AppContext;
import N4.AdLoaderClient;
import N4.RemoteAdManager;
import Q4.DebugSignalsLinker;
import Q4.ServiceRunnable;
import R4.AdLog;

public final class TaskRunner implements Runnable {
    public final int kind;
    /**
     * The target must be a BackgroundEventRunnable for kind 0, an AdContainerView for kind 1, and
     * a ServiceRunnable for any other kind.
     */
    public Object target;

    public TaskRunner() {
        this.kind = 0;
    }

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BackgroundEventRunnable backgroundEventRunnable = (BackgroundEventRunnable) obj;
                ListenerHolder listenerHolder = backgroundEventRunnable.holder;
                // Logs the transition, then sets the storage's inBackground flag and the
                // component's backgrounded field before any engagement work.
                listenerHolder.owner.checkThread();
                HandlerComponent handlerComponent = listenerHolder.owner;
                LoggerHost loggerHost = handlerComponent.getLogger();
                loggerHost.info.log("Application going to the background");
                StorageBridge storageBridge = handlerComponent.getStorage();
                storageBridge.inBackground.set(true);
                handlerComponent.checkThread();
                handlerComponent.backgrounded = true;
                ServiceContext serviceContext = (ServiceContext) handlerComponent.host;
                // Engagement is recorded only when the config is not service side; the flag
                // decides whether the final engagement is recorded before or after the ticker is
                // cancelled.
                if (!serviceContext.config.isServiceSide()) {
                    boolean engagementFirst = serviceContext.config.isEnabled(null, ConfigFlags.RECORD_ENGAGEMENT_FIRST);
                    long elapsed = backgroundEventRunnable.elapsedRealtimeMillis;
                    EngagementTimer engagementTimer = handlerComponent.errorCallback;
                    if (engagementFirst) {
                        engagementTimer.recordUserEngagement(elapsed, false, false);
                        engagementTimer.ticker.cancel();
                    } else {
                        engagementTimer.ticker.cancel();
                        engagementTimer.recordUserEngagement(elapsed, false, false);
                    }
                }
                LoggerHost loggerHost2 = handlerComponent.getLogger();
                Long backgroundedAt = backgroundEventRunnable.timestampMillis;
                loggerHost2.debug.log(backgroundedAt, "Application backgrounded at: timestamp_millis");
                // BACKGROUND_TASK_ENABLED is checked twice, first through the handler's config and
                // then through the service component's, and both checks must pass to go further.
                if (serviceContext.config.isEnabled(null, ConfigFlags.BACKGROUND_TASK_ENABLED)) {
                    ServiceComponent serviceComponent = handlerComponent.getServiceComponent();
                    serviceComponent.checkThread();
                    serviceComponent.checkInitialized();
                    ServiceContext serviceContext2 = (ServiceContext) serviceComponent.host;
                    if (serviceContext2.config.isEnabled(null, ConfigFlags.BACKGROUND_TASK_ENABLED)) {
                        MeasurementClient client = serviceContext2.getClient();
                        client.checkThread();
                        client.checkInitialized();
                        // An AppBackgroundTask is queued when the client does not use the remote
                        // service, or when the service version is at least 242600; for example,
                        // version 242599 with the remote service queues nothing.
                        if (!client.usesRemoteService() || client.getEnvironment().getServiceVersion() >= 242600) {
                            MeasurementClient sendingClient = serviceContext2.getClient();
                            sendingClient.checkThread();
                            sendingClient.checkInitialized();
                            AppMetadata metadata = sendingClient.buildMetadata(true);
                            sendingClient.enqueue(new AppBackgroundTask(sendingClient, metadata, 1));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Pauses the loader's ad manager only if one is set. A RemoteException from that
                // call is logged, and an IllegalStateException from the outer block goes to
                // wj.b(context).a under the "BaseAdView.pause" label.
                AdContainerView adView = (AdContainerView) obj;
                try {
                    AdLoaderClient loaderClient = adView.loaderClient;
                    loaderClient.getClass();
                    try {
                        // Lets the RemoteException handler below compile.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        RemoteAdManager manager = loaderClient.adManager;
                        if (manager != null) {
                            manager.pause();
                        }
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                    return;
                } catch (IllegalStateException e2) {
                    wj.b(adView.getContext()).a("BaseAdView.pause", e2);
                    return;
                }
            default:
                ServiceRunnable serviceRunnable = (ServiceRunnable) obj;
                serviceRunnable.getClass();
                // Refreshes the shared linker's status from the debug key and token, then either
                // confirms the link or starts the linking flow.
                DebugSignalsLinker linker = AppContext.instance.debugSignalsLinker;
                String debugKey = serviceRunnable.debugKey;
                String debugToken = serviceRunnable.debugToken;
                String debugPayload = serviceRunnable.debugPayload;
                // The status is read before the fetch so that a change from unlinked to linked can
                // be detected below.
                boolean wasLinked = linker.isLinked();
                Context context = serviceRunnable.context;
                boolean linked = linker.fetchLinkStatus(context, debugKey, debugToken);
                // The fetched status replaces the old one under the linker's lock before isLinked
                // reads it back.
                synchronized (linker.lock) {
                    linker.linked = linked;
                }
                if (linker.isLinked()) {
                    // onNewlyLinked runs only for a fresh link with a non-empty payload; both
                    // linked cases then log and show the confirmation message.
                    if (!wasLinked && !TextUtils.isEmpty(debugPayload)) {
                        linker.onNewlyLinked(context, debugToken, debugPayload, debugKey);
                    }
                    AdLog.info("Device is linked for debug signals.");
                    DebugSignalsLinker.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
                    return;
                }
                // When the device is still not linked, the linking flow starts with the same key
                // and token.
                linker.startLinkFlow(context, debugKey, debugToken);
                return;
        }
    }
}
