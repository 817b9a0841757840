package app.measurement2;

import B5.E0_2;

import E8.l_2;

import P.f_2;

import P8.h_2;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import q8.o_2;

import u8.d_2;

/**
 * Measurement API operations written as suspend functions: the continuation is the last parameter,
 * and each returns COROUTINE_SUSPENDED or a result.
 */
public abstract class MeasurementController {

    public abstract Object registerSource(Uri uri, InputEvent inputEvent,
                                           d_2<? super o_2> continuation);

    public abstract Object registerTrigger(Uri uri, d_2<? super o_2> continuation);

    public abstract Object getApiStatus(d_2<? super Integer> continuation);

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class MeasurementManagerImpl extends MeasurementController {
        public final MeasurementManager manager;

        public MeasurementManagerImpl(Context context) {
            l_2.f(context, "context");
            // Throws if the service is unavailable, because the non-null check runs before the
            // cast.
            Object systemService = context.getSystemService(MeasurementManager.class);
            l_2.e(systemService, "context.getSystemService…:class.java\n            )");
            MeasurementManager measurementManager = (MeasurementManager) systemService;
            l_2.f(measurementManager, "mMeasurementManager");
            this.manager = measurementManager;
        }

        @Override
        public Object getApiStatus(d_2<? super Integer> continuation) {
            // Wraps the caller's continuation in a cancellable one with resume mode 1, so the
            // callback can resume it later.
            h_2 cancellableContinuationImpl = new h_2(1, E0_2.d(continuation));
            // Must run before the platform call, because the callback may fire synchronously on
            // DirectExecutor.
            cancellableContinuationImpl.v();
            manager.getMeasurementApiStatus(new DirectExecutor(),
                    new f_2(cancellableContinuationImpl));
            // Returns either the status already delivered or COROUTINE_SUSPENDED; both are passed
            // through unchanged.
            Object u = cancellableContinuationImpl.u();
            v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
            return u;
        }

        @Override
        public Object registerSource(Uri uri, InputEvent inputEvent, d_2<? super o_2> continuation) {
            h_2 cancellableContinuationImpl = new h_2(1, E0_2.d(continuation));
            cancellableContinuationImpl.v();
            manager.registerSource(uri, inputEvent, new DirectExecutor(),
                    new f_2(cancellableContinuationImpl));
            Object u = cancellableContinuationImpl.u();
            // A suspended marker is handed back so the caller waits; any completed value becomes
            // the unit result.
            if (u == v8.a_2.COROUTINE_SUSPENDED) {
                return u;
            }
            return o_2.a;
        }

        @Override
        public Object registerTrigger(Uri uri, d_2<? super o_2> continuation) {
            h_2 cancellableContinuationImpl = new h_2(1, E0_2.d(continuation));
            cancellableContinuationImpl.v();
            // The pattern is the same as registerSource, but without an input event.
            manager.registerTrigger(uri, new DirectExecutor(),
                    new f_2(cancellableContinuationImpl));
            Object u = cancellableContinuationImpl.u();
            if (u == v8.a_2.COROUTINE_SUSPENDED) {
                return u;
            }
            return o_2.a;
        }

        // Always ends by throwing a NullPointerException after it has set up the continuation, so
        // it never completes normally.
        public Object deleteRegistrations(DeletionParams request,
                                                                    d_2<? super o_2> continuation) {
            h_2 cancellableContinuationImpl = new h_2(1, E0_2.d(continuation));
            cancellableContinuationImpl.v();
            DeletionRequestHelper.prepareDeletionRequest();
            throw null;
        }

        public Object registerWebSource(WebSourceParams request,
                                                                  d_2<? super o_2> continuation) {
            h_2 cancellableContinuationImpl = new h_2(1, E0_2.d(continuation));
            cancellableContinuationImpl.v();
            WebSourceRequestHelper.noop();
            throw null;
        }

        public Object registerWebTrigger(WebTriggerParams request,
                                                                   d_2<? super o_2> continuation) {
            h_2 cancellableContinuationImpl = new h_2(1, E0_2.d(continuation));
            cancellableContinuationImpl.v();
            WebTriggerRequestHelper.noop();
            throw null;
        }
    }
}
