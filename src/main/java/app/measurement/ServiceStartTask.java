/*
 * TimerBase subclass whose execute override starts the measurement service it was built with, by
 * calling that service's onStart.
 */
package app.measurement;

public final class ServiceStartTask extends TimerBase {
    public final MeasurementService measurementService;

    public ServiceStartTask(MeasurementService measurementService, Context2 context2) {
        super(context2);
        this.measurementService = measurementService;
    }

    @Override // app.measurement.TimerBase
    public final void execute() {
        this.measurementService.onStart();
    }
}
