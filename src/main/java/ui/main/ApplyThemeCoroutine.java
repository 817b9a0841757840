package ui.main;

import app.appcompat.AppCompatDelegate;
import app.continuation.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import app.function.ArgFunction2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.BooleanRef;
import app.stdlib.ResultKt;
import app.stdlib.Unit;

@DebugMetadata(
    c = "com.ellatix.telugumemes.MemeGramApplication$setAppTheme$3",
    f = "MemeGramApplication.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ApplyThemeCoroutine extends SuspendLambda implements ArgFunction2 {

    // Reads the ref shared with ReadThemeCoroutine. If it runs first, it sees whatever the ref
    // held before.
    public final BooleanRef themeRef;

    public ApplyThemeCoroutine(BooleanRef themeRef, Continuation<? super ApplyThemeCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.themeRef = themeRef;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A true value selects mode 2, and a false value selects -1.
        AppCompatDelegate.setDefaultNightMode(this.themeRef.element ? 2 : -1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ApplyThemeCoroutine(this.themeRef, (Continuation) $completion);
    }

    // Each call builds a fresh instance and runs it at once.
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyThemeCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
