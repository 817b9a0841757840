/*
 * Provider that builds a new i on every get(), using an injected Context provider plus the
 * event-clock and uptime-clock factories. Because of the constructor's argument order, the event
 * clock goes into field b of i and the uptime clock into field c.
 */
package z3;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class j_2 implements Provider {
    public final Provider<Context> w;
    public final Provider<Clock> x;
    public final Provider<Clock> y;

    public j_2(InstanceFactory w) {
        TimeModule_EventClockFactory bInstance = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory cInstance = TimeModule_UptimeClockFactory.create();
        this.w = w;
        this.x = bInstance;
        this.y = cInstance;
    }

    @Override
    public final Object get() {
        // Each call queries all three providers afresh instead of caching their results.
        return new i(this.w.get(), this.x.get(), this.y.get());
    }
}
