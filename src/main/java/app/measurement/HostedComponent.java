package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.ads.DD;
import com.google.android.gms.internal.ads.R80;
import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.da0;
import com.google.android.gms.internal.ads.xR;

import java.util.WeakHashMap;

import common.AdPreconditions;

/**
 * host's type depends on the constructor: xR, d1_2, a WeakHashMap or a ServiceHolder2. The
 * accessors cast it to ServiceHolder2 and throw ClassCastException for the others.
 */
public class HostedComponent implements Context2, DD {
    public final Object host;

    public HostedComponent(xR source) {
        this.host = source;
    }

    @Override
    public void e(Object obj) {
        ((da0) obj).c((com.google.android.gms.internal.ads.d1_2) this.host);
    }

    /**
     * parent and config are not stored.
     */
    public HostedComponent(ba0 parent, com.google.android.gms.internal.ads.d1_2 component, R80 config) {
        this.host = component;
    }

    public HostedComponent() {
        this.host = new WeakHashMap();
    }

    public HostedComponent(ServiceHolder2 service) {
        Preconditions.checkNotNull(service);
        this.host = service;
    }

    @Override
    public Context getContext() {
        return ((ServiceHolder2) this.host).context;
    }

    @Override
    public com.google.android.gms.common.util.Clock getClock() {
        return ((ServiceHolder2) this.host).clock;
    }

    /**
     * Storage and registry must be initialized; logger and scheduler need only be created.
     * Context, clock and settings are returned unchecked.
     */
    public MeasurementPreferences getStorage() {
        MeasurementPreferences preferences = ((ServiceHolder2) this.host).preferences;
        ServiceHolder2.verifyInitialized(preferences);
        return preferences;
    }

    public ServiceRegistry getRegistry() {
        ServiceRegistry registry = ((ServiceHolder2) this.host).registry;
        ServiceHolder2.verifyInitialized(registry);
        return registry;
    }

    /**
     * Verifies that the scheduler was created, then delegates to it.
     */
    public void flushScheduler() {
        ServiceOwner scheduler = ((ServiceHolder2) this.host).scheduler;
        ServiceHolder2.verifyCreated(scheduler);
        scheduler.flushScheduler();
    }

    @Override
    public MeasurementSettings getSettings() {
        return ((ServiceHolder2) this.host).settings;
    }

    @Override
    public LoggerHost getLogger() {
        LoggerHost loggerHost = ((ServiceHolder2) this.host).logger;
        ServiceHolder2.verifyCreated(loggerHost);
        return loggerHost;
    }

    @Override
    public ServiceOwner getScheduler() {
        ServiceOwner serviceOwner = ((ServiceHolder2) this.host).scheduler;
        ServiceHolder2.verifyCreated(serviceOwner);
        return serviceOwner;
    }
}
