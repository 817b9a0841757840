/*
 * Lazily creates a handler bound to the main looper and keeps three helper objects, each of which
 * is given this component when it is constructed.
 */
package app.measurement;

import android.os.Looper;

public final class HandlerComponent extends BaseComponent {
    public com.google.android.gms.internal.measurement.n0_2 mainHandler;
    public boolean enabled = true;
    public final DispatchCallback dispatchCallback = new DispatchCallback(this);
    public final EngagementTimer errorCallback = new EngagementTimer(this);
    public final ListenerHolder listenerHolder = new ListenerHolder(this);

    public HandlerComponent(ServiceHolder2 service) {
        super(service);
    }

    public final void ensureMainHandler() {
        // The scheduler is flushed on every call, not only on the call that creates the handler.
        flushScheduler();
        if (this.mainHandler == null) {
            this.mainHandler = new com.google.android.gms.internal.measurement.n0_2(Looper.getMainLooper());
        }
    }

    @Override
    public final boolean initializeInternal() {
        return false;
    }
}
