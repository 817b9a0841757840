package ui.explore.support;

import kotlinx.coroutines.CoroutineScope;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatix.telugumemes.model.Template;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mediafiles.TemplateDownloadsKt;

@DebugMetadata(c =
    "com.ellatix.telugumemes.ui.explore.ExploreFragment$showTemplateSuccessStatus$2",
    f = "ExploreFragment.kt", l = { }, m = "invokeSuspend")
@SuppressWarnings({"nullness"})
public final class ShowSuccessStatusCoroutine2 extends SuspendLambda implements Function2 {

  public final Template template;

  public ShowSuccessStatusCoroutine2(Template template,
      Continuation<? super ShowSuccessStatusCoroutine2> completion) {
    // Arity 2: invoked with a scope and a continuation.
    super(2, (Continuation) completion);
    this.template = template;
  }

  @Override
  public Object invoke(Object value, Object value1) {
    return ((ShowSuccessStatusCoroutine2) (Object) create((CoroutineScope) value,
        (Continuation<? super ShowSuccessStatusCoroutine2>) value1)).invokeSuspend(Unit.INSTANCE);
  }

  @NonNull
  @Override
  public Continuation<Unit> create(@Nullable Object value,
                                   @NonNull Continuation<?> completion) {
    // Builds a fresh instance per run so each invocation has its own state.
    return (Continuation<Unit>) (Continuation) new ShowSuccessStatusCoroutine2(template,
        (Continuation) completion);
  }

  @Nullable
  @Override
  public Object invokeSuspend(@NonNull Object result) {
    CoroutineSingletons suspended =
            CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if resumed with a failure, before any work is done.
    ResultKt.throwOnFailure(result);
    // Save errors are recorded and swallowed, so the coroutine always finishes with Unit.
    try {
      TemplateDownloadsKt.handleTemplateDownload(this.template);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    return Unit.INSTANCE;
  }
}
