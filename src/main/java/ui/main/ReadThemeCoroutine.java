/*
 * Reads a boolean setting from the app's default shared preferences into a shared BooleanRef; when
 * ApplyThemeCoroutine holds the same ref, it turns that flag into the night mode. There is no
 * suspension point, so the value is stored before invokeSuspend returns.
 */
package ui.main;

import android.content.Context;

import com.ellatix.telugumemes.MemeGramApplication;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(
    c = "com.ellatix.telugumemes.MemeGramApplication$setAppTheme$2",
    f = "MemeGramApplication.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ReadThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BooleanRef themeRef;

    public final MemeGramApplication application;

    public ReadThemeCoroutine(BooleanRef themeRef, MemeGramApplication application, Continuation<? super ReadThemeCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.themeRef = themeRef;
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any preferences are read.
        ResultKt.throwOnFailure($result);
        Context context = this.application;
        // The key comes from a string resource; a missing entry yields false, which
        // ApplyThemeCoroutine maps to following the system.
        boolean darkTheme = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getResources().getString(2132017234), false);
        this.themeRef.element = darkTheme;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ReadThemeCoroutine(this.themeRef, this.application, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Ignores p1; runs a fresh copy built with p2 as its completion.
        return ((ReadThemeCoroutine) (Continuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
