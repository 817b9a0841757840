/*
 * Holds the wall-clock and elapsed-realtime timestamps of a background transition. When run, it
 * posts a TaskRunner of kind 0, with itself as target, to the owner's scheduler, so the background
 * handling happens there.
 */
package app.measurement;

public final class BackgroundEventRunnable implements Runnable {
    public final ListenerHolder holder;
    public final long timestampMillis;
    public final long elapsedRealtimeMillis;

    public BackgroundEventRunnable(ListenerHolder listenerHolder, long timestampMillis, long elapsedRealtimeMillis) {
        this.holder = listenerHolder;
        this.timestampMillis = timestampMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.owner.getScheduler().post(new TaskRunner(0, this));
    }
}
