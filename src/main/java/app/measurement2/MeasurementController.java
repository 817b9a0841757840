/*
 * Adapts the platform MeasurementManager to Kotlin suspend-style methods. The platform reports
 * back through callbacks, while these methods take a Continuation and return either a value or the
 * COROUTINE_SUSPENDED marker. The abstract class fixes three such signatures, and the nested
 * implementation fetches the system service once in its constructor. For each call it creates a
 * cancellable continuation wrapping the intercepted caller. It then hands the platform an outcome
 * receiver bound to that continuation, plus an executor that runs the callback inline on whatever
 * thread delivers it, and returns the continuation's current result.
 */
package app.measurement2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.OutcomeReceiverKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract class MeasurementController {

    /**
     * Returns Unit when registration has already finished, or COROUTINE_SUSPENDED while the
     * continuation waits for the platform reply.
     */
    public abstract Object registerSource(Uri uri, InputEvent inputEvent,
                                           Continuation<? super Unit> continuation);

    public abstract Object registerTrigger(Uri uri, Continuation<? super Unit> continuation);

    /**
     * Yields the platform's measurement API status as an Integer, or COROUTINE_SUSPENDED while the
     * reply is still pending.
     */
    public abstract Object getApiStatus(Continuation<? super Integer> continuation);

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class MeasurementManagerImpl extends MeasurementController {
        // Fetched once from the Context and reused by every call on this instance.
        public final MeasurementManager manager;

        public MeasurementManagerImpl(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // getSystemService returns null when the service is absent on the device; the next
            // check then throws a NullPointerException instead of storing null.
            Object systemService = context.getSystemService(MeasurementManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
            MeasurementManager measurementManager = (MeasurementManager) systemService;
            Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
            this.manager = measurementManager;
        }

        @Override
        public Object getApiStatus(Continuation<? super Integer> continuation) {
            // Wrapping the intercepted caller makes the platform reply resume the coroutine
            // through the caller's dispatcher rather than on the callback thread.
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            // Links the continuation to the caller's job, so cancelling the caller also cancels
            // this wait.
            cancellableContinuationImpl.initCancellability();
            // The outcome receiver resumes the continuation with the status on success, or with
            // the exception on error.
            manager.getMeasurementApiStatus(new DirectExecutor(),
                    OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl));
            // COROUTINE_SUSPENDED if no reply has arrived yet, otherwise the status itself; it is
            // returned unchanged either way.
            Object u = cancellableContinuationImpl.getResult();
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            return u;
        }

        @Override
        public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            manager.registerSource(uri, inputEvent, new DirectExecutor(),
                    OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl));
            Object u = cancellableContinuationImpl.getResult();
            // Only the suspended marker passes through; an already completed call is reported as
            // Unit to match the Continuation<? super Unit> signature.
            if (u == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return u;
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            // Same flow as registerSource, but without an input event.
            manager.registerTrigger(uri, new DirectExecutor(),
                    OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl));
            Object u = cancellableContinuationImpl.getResult();
            if (u == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return u;
            }
            return Unit.INSTANCE;
        }

        public Object deleteRegistrations(DeletionRequest request,
                                                                    Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            DeletionRequestHelper.prepareDeletionRequest();
            throw null;
        }

        public Object registerWebSource(WebSourceRegistrationRequest request,
                                                                  Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            WebSourceRequestHelper.noop();
            throw null;
        }

        public Object registerWebTrigger(WebTriggerRegistrationRequest request,
                                                                   Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuationImpl.initCancellability();
            WebTriggerRequestHelper.noop();
            throw null;
        }
    }
}
