/*
 * Starts a single global Koin application under a lock, supplies a boxed int from a provider, and
 * checks or casts slot values against the CLOSED segment marker.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;

import coroutines.Segment;
import coroutines.SegmentMarkers;

public final class KoinStarter implements Provider {
    @Override
    public final Object get() {
        // The provider's value is narrowed with an int cast before boxing.
        return Integer.valueOf((int) ((E4_2) F4_2.x.get()).q());
    }

    public static final void startKoin(KoinDeclaration config) {
        // The lock makes the check and set of the global instance atomic across threads; the
        // application is created before the check, so a rejected call still constructs one.
        synchronized (koincontext.GlobalKoin.lock) {
            koinapp.KoinApp application = new koinapp.KoinApp();
            if (koincontext.GlobalKoin.koin != null) {
                throw new koinerrors.KoinAlreadyStartedException("A Koin Application has already been started");
            }
            // The global reference is set before configure runs, so code inside configure and
            // start can already reach it.
            koincontext.GlobalKoin.koin = application.koin;
            config.configure(application);
            application.start();
        }
    }

    public static final boolean isPlaceholder(Object obj) {
        // This is an identity comparison: only the CLOSED marker object itself counts, not an
        // equal object.
        return obj == SegmentMarkers.CLOSED;
    }

    public static final Segment castSegment(Object obj) {
        // Any value that is not the marker is cast to Segment, so a value of another type fails
        // with ClassCastException.
        if (obj == SegmentMarkers.CLOSED) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) obj;
    }
}
