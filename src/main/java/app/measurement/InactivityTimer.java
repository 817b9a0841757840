/*
 * Timer callback that, when inactivity is reported, disconnects the measurement client from its
 * service if it is still connected.
 */
package app.measurement;

public final class InactivityTimer extends TimerBase {
    public final MeasurementClient core;

    public InactivityTimer(MeasurementClient measurementClient, Context2 context2) {
        super(context2);
        this.core = measurementClient;
    }

    @Override
    public final void onInactive() {
        MeasurementClient measurementClient = this.core;
        // The thread check runs before the connection state is read and changed.
        measurementClient.checkOnWorkerThread();
        if (measurementClient.isConnected()) {
            measurementClient.getLog().verbose.log("Inactivity, disconnecting from the service");
            measurementClient.disconnect();
        }
    }
}
