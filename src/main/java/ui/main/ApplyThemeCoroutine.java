/*
 * Suspend block that sets the app-wide night mode from a shared BooleanRef: true forces night
 * mode, and false follows the system setting. It never suspends, so one invocation finishes the
 * work.
 */
package ui.main;

import androidx.appcompat.app.AppCompatDelegate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(
    c = "com.ellatix.telugumemes.MemeGramApplication$setAppTheme$3",
    f = "MemeGramApplication.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ApplyThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // When this ref is shared with ReadThemeCoroutine, that block must run first; otherwise
    // element still holds its earlier value, which is false for a new BooleanRef.
    public final BooleanRef themeRef;

    public ApplyThemeCoroutine(BooleanRef themeRef, Continuation<? super ApplyThemeCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.themeRef = themeRef;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // 2 is MODE_NIGHT_YES and -1 is MODE_NIGHT_FOLLOW_SYSTEM.
        AppCompatDelegate.setDefaultNightMode(this.themeRef.element ? 2 : -1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ApplyThemeCoroutine(this.themeRef, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Ignores p1: it builds a fresh copy with the same ref and p2 as its completion, then runs
        // that copy's body at once.
        return ((ApplyThemeCoroutine) (Continuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
