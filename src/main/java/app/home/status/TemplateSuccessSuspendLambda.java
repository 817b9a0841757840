/*
 * Coroutine body that passes one Template to handleTemplateDownload and reports any exception from
 * it to Firebase Crashlytics instead of letting it fail the coroutine. create builds a fresh copy
 * bound to a new continuation, and invoke calls create and then invokeSuspend. invokeSuspend does
 * all the work in one step with no suspension point.
 */
package app.home.status;

import com.ellatix.telugumemes.model.Template;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import mediafiles.TemplateDownloadsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ellatix.telugumemes.ui.homemain.MainFragment$showTemplateSuccessStatus$2", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class TemplateSuccessSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Template template;

    public TemplateSuccessSuspendLambda(Template template, Continuation<? super TemplateSuccessSuspendLambda> completion) {
        // The arity of 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) completion);
        this.template = template;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TemplateSuccessSuspendLambda(this.template, (Continuation) completion);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemplateSuccessSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work starts, as the coroutine machinery
        // expects at the start of each step.
        ResultKt.throwOnFailure(obj);
        try {
            TemplateDownloadsKt.handleTemplateDownload(this.template);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return Unit.INSTANCE;
    }
}
