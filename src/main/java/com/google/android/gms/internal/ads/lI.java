/*
 * Runs one ad request through a series of ad configurations, and for each starts the first adapter
 * that accepts it, capped by a timeout. a is guarded by the flag g, so only its first call does
 * any work and every call returns the same ZY f. When the request carries no configurations, f is
 * given an FI with code 3 at once. Otherwise a walks the configurations that mI h yields, calling
 * b for each; b picks the adapter under the lock, reports the resulting future through d, then
 * attaches an lG listener that runs on executor a.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class lI {
    public mI h;
    public CQ i;
    public final ZY f = new ZY();
    public final AtomicBoolean g = new AtomicBoolean();
    public final Executor a;
    public final ScheduledExecutorService b;
    public final et c;
    public final CI d;
    public final HS e;

    public lI(Xl executor, ScheduledExecutorService scheduler, et adapterRegistry, CI eventReporter, HS signalTracker) {
        this.a = executor;
        this.b = scheduler;
        this.c = adapterRegistry;
        this.d = eventReporter;
        this.e = signalTracker;
    }

    public final synchronized ZY a(CQ request) {
        // getAndSet makes the start one-shot even across threads; later calls fall through and
        // return f unchanged.
        if (!this.g.getAndSet(true)) {
            if (((List) request.b.a).isEmpty()) {
                this.f.g(new FI(3, II.a(request)));
                return this.f;
            }
            // Stored so b can pass this request to each adapter.
            this.i = request;
            this.h = new mI(request, this.d, this.f);
            this.d.e((List) request.b.a);
            mI configIterator = this.h;
            while (true) {
                sQ adConfig = configIterator.a();
                if (adConfig == null) {
                    break;
                }
                b(adConfig);
                // Re-reads h on each pass rather than keeping the local copy.
                configIterator = this.h;
            }
        }
        return this.f;
    }

    public final void b(sQ adConfig) {
        C6.c_2 future;
        synchronized (this) {
            Iterator it = adConfig.a.iterator();
            while (true) {
                // When no adapter is found or accepts the configuration, a future built from LD(3)
                // is used instead.
                if (!it.hasNext()) {
                    future = LY.i(new LD(3));
                    break;
                }
                String adapterName = (String) it.next();
                XG adapter = this.c.a(adConfig.b, adapterName);
                // Adapters that are missing or reject the configuration are skipped; the first one
                // that accepts wins.
                if (adapter != null && adapter.b(this.i, adConfig)) {
                    C6.c_2 adapterFuture = adapter.a(this.i, adConfig);
                    int timeoutMillis = adConfig.R;
                    ScheduledExecutorService scheduledExecutorService = this.b;
                    // The adapter's future is limited to R milliseconds on scheduler b.
                    future = LY.n(adapterFuture, timeoutMillis, TimeUnit.MILLISECONDS, scheduledExecutorService);
                    break;
                }
            }
        }
        // Reporting and listener registration run after the lock is released.
        this.d.b(this.i, adConfig, future, this.e);
        lG listener = new lG(this, adConfig);
        Executor executor = this.a;
        future.f(new KY(future, listener), executor);
    }
}
