/*
 * Counts each constructed component on the host, and counts it again as initialized when a
 * one-time initialize finds that onInitialize returned false.
 */
package app.measurement;

public abstract class InitializableComponent extends HostedComponent {
    public boolean initialized;

    public InitializableComponent(ServiceHolder2 service) {
        super(service);
        ((ServiceHolder2) host).componentCount++;
    }

    public final void initialize() {
        // A second call after a successful mark throws; if onInitialize returned true, the flag
        // stays false and initialize can be called again.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            ((ServiceHolder2) host).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    // Returning true leaves the component unmarked here.
    public abstract boolean onInitialize();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
