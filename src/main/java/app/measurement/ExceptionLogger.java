/*
 * Logs each uncaught exception at error level under the fixed tag; because the handler is
 * synchronized, failures from several threads are logged one at a time.
 */
package app.measurement;

public final class ExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final ServiceOwner owner;
    public final String tag;

    public ExceptionLogger(ServiceOwner serviceOwner, String tag) {
        this.owner = serviceOwner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.owner.getLog().error.logWith(throwable, this.tag);
    }
}
