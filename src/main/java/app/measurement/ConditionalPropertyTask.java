/*
 * Runnable that forwards a conditional user property with its app metadata through the analytics
 * core's connected service, or drops it with a warning when no service is connected. After a send,
 * finishSend runs right after sendConditional.
 */
package app.measurement;

public final class ConditionalPropertyTask implements Runnable {
    public final ConditionalUserProperty conditionalUserProperty;
    public final AnalyticsCore dispatcher;
    public final AppMetadata appMetadata;
    public final boolean persistToDatabase;

    public ConditionalPropertyTask(AnalyticsCore analyticsCore, AppMetadata appMetadata, boolean persistToDatabase, ConditionalUserProperty conditionalUserProperty, ConditionalUserProperty conditionalUserProperty2) {
        this.appMetadata = appMetadata;
        this.persistToDatabase = persistToDatabase;
        this.conditionalUserProperty = conditionalUserProperty;
        this.dispatcher = analyticsCore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppInstanceIdService appInstanceIdService = this.dispatcher.service;
        if (appInstanceIdService == null) {
            this.dispatcher.logger().warning.warn("Discarding data. Failed to send conditional user property to service");
            return;
        }
        AppMetadata appMetadata = this.appMetadata;
        // The metadata is null-checked only after the service check, so a missing service takes
        // precedence over null metadata.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appMetadata);
        // When persistToDatabase is true, null is passed in place of the property, so
        // sendConditional receives only the metadata.
        this.dispatcher.sendConditional(appInstanceIdService, this.persistToDatabase ? null : this.conditionalUserProperty, appMetadata);
        this.dispatcher.finishSend();
    }
}
