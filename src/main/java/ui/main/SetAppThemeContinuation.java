/*
 * Resume state for MemeGramApplication.setAppTheme: it keeps the application, the shared
 * BooleanRef, the resume label and the last result, and re-enters setAppTheme with itself when
 * resumed.
 */
package ui.main;

import com.ellatix.telugumemes.MemeGramApplication;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref.BooleanRef;

/** @noinspection SpellCheckingInspection*/
@DebugMetadata(
    c = "com.ellatix.telugumemes.MemeGramApplication",
    f = "MemeGramApplication.kt",
    l = {49, 56},
    m = "setAppTheme"
)
public final class SetAppThemeContinuation extends ContinuationImpl {

    public final MemeGramApplication application;

    // Not set by the constructor, so it holds nothing until it is assigned.
    public BooleanRef themeRef;

    public int label;

    public Object result;

    public SetAppThemeContinuation(MemeGramApplication thisRef, Continuation<? super SetAppThemeContinuation> $completion) {
        super((Continuation) $completion);
        this.application = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while keeping the low bits; e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;

        return MemeGramApplication.setAppTheme(this.application, this);
    }
}
