/*
 * A Task that, when executed on the timer owner's thread, records user engagement up to the
 * current elapsed realtime and then updates the usage tracker with a fresh elapsed-realtime
 * reading.
 */
package app.measurement;

import android.os.SystemClock;

public final class ElapsedTimeTask extends Task {
    public final EngagementTimer timer;

    public ElapsedTimeTask(EngagementTimer engagementTimer, Context2 context2) {
        super(context2);
        this.timer = engagementTimer;
    }

    @Override // B5.Task
    public final void execute() {
        EngagementTimer engagementTimer = this.timer;
        // The getClass calls on the clock only force a null check; the times themselves come
        // straight from SystemClock.
        engagementTimer.owner.checkThread();
        ((ServiceContext) engagementTimer.owner.host).clock.getClass();
        engagementTimer.recordUserEngagement(SystemClock.elapsedRealtime(), false, false);
        ServiceContext serviceContext = (ServiceContext) engagementTimer.owner.host;
        UsageTracker tracker = serviceContext.getUsageTracker();
        serviceContext.clock.getClass();
        tracker.update(SystemClock.elapsedRealtime());
    }
}
