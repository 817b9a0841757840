/*
 * Measures user engagement time and records it as an event. The constructor seeds both timestamps
 * from SystemClock.elapsedRealtime, so timestamp arguments must use that clock for the differences
 * to mean anything. recordUserEngagement refreshes the stored last-active wall-clock time and
 * turns the gap since the last record into a duration. It then logs that duration with the current
 * screen parameters and restarts the ElapsedTimeTask ticker.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTimer {

    public final ElapsedTimeTask ticker;
    public long lastTimestamp;
    public final HandlerComponent owner;
    public long startTimestamp;

    public EngagementTimer(HandlerComponent handlerComponent) {
        owner = handlerComponent;
        ticker = new ElapsedTimeTask(this, (ServiceHolder2) handlerComponent.host);
        ((ServiceHolder2) handlerComponent.host).clock.getClass();
        startTimestamp = (lastTimestamp = SystemClock.elapsedRealtime());
    }

    public final boolean recordUserEngagement(final long timestamp, final boolean force, final boolean noEvent) {
        final HandlerComponent owner = this.owner;
        owner.flushScheduler();
        owner.checkInitialized();
        final ServiceHolder2 host = (ServiceHolder2) owner.host;
        if (host.isEnabled()) {
            PreferencesStorage storage = owner.getStorage();
            host.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            storage.lastActiveTime.set(currentTimeMillis);
        }
        final long elapsed = timestamp - lastTimestamp;
        // Unless forced, gaps under one second are rejected: with lastTimestamp 4500 and timestamp
        // 5000, elapsed is 500, so only a log line is written and false is returned.
        if (force || elapsed >= 1000L) {
            long startTimestamp;
            // With noEvent the reported duration is the gap since the last record and the segment
            // start is kept. Otherwise the duration runs from startTimestamp: a start of 1000 and
            // a timestamp of 4000 give _et 3000, and the start moves to 4000.
            if (noEvent) {
                startTimestamp = elapsed;
            }
            else {
                startTimestamp = timestamp - this.startTimestamp;
                this.startTimestamp = timestamp;
            }
            LoggerHost logger = owner.getLogger();
            logger.messages.writeValue(startTimestamp, "Recording user engagement, ms");
            final Bundle bundle = new Bundle();
            bundle.putLong("_et", startTimestamp);
            final boolean screenFlag = !host.config.isFeatureEnabled();
            EventUtils.addScreenParams(owner.getScreenTracker().getCurrentScreen(screenFlag), bundle, true);
            if (!noEvent) {
                String auto = "auto";
                String _e = "_e";
                owner.getEventLogger().logEvent(auto, _e, bundle);
            }
            // The ticker is cancelled and then scheduled again, so its countdown restarts from
            // this record using the configured engagement tick interval.
            lastTimestamp = timestamp;
            ElapsedTimeTask runnable = ticker;
            runnable.cancel();
            Long first = ConfigFlags.engagementTickInterval.get(null);
            long longValue = first.longValue();
            long delay = longValue;
            runnable.schedule(delay);
            return true;
        }
        LoggerHost logger = owner.getLogger();
        logger.messages.writeValue(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
        return false;
    }
}
