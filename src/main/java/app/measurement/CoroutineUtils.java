/*
 * Static helpers for coroutines, view units and string formatting, plus a Provider implementation.
 * launchCoroutine and newDeferred both merge the scope's context with a given one and then start a
 * task from the tasks package with the block. runWithContext runs a block under a merged context,
 * either in place or through a new dispatcher, and returns its result or the suspended marker.
 * lenientFormat fills %s placeholders and does not fail when an argument's toString throws. The
 * methods share no state.
 */
package app.measurement;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CoroutineUtils
    implements Provider
{

    /**
     * Starts the block at once with the scope's context and the DEFAULT start mode, then returns
     * the task without waiting for it; the task is passed to start as its own second argument.
     */
    public static tasks.LaunchedTask launchCoroutine(kotlinx.coroutines.CoroutineScope scope, Function2 block)
    {
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, emptyContext);
        kotlinx.coroutines.CoroutineStart defaultStart = kotlinx.coroutines.CoroutineStart.DEFAULT;
        tasks.LaunchedTask task = new tasks.LaunchedTask<>(context, true);
        task.start(start, task, block);
        return task;
    }

    public static final float dpToPx(View view, int dp)
    {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "$this$dp");
        Resources resources = view.getResources();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display density;
        // for example 8 at density 2.0 gives 16.0.
        return TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
    }

    // Bit 0 of flags selects the empty context, bit 1 the default start mode.
    public static tasks.DeferredTask newDeferred(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block, int flags)
    {
        // For example flags 3 discards both the given context and start, while flags 0 keeps both
        // as passed.
        if ((flags & 1) != 0)
        {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((flags & 2) != 0)
        {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        kotlin.coroutines.CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
        // Throws NullPointerException if start is null, before any task is created.
        start.getClass();
        tasks.DeferredTask task;
        // A LAZY start gets a LazyDeferredTask that keeps the block; every other mode gets a
        // DeferredTask, and both are then started the same way.
        if (start == kotlinx.coroutines.CoroutineStart.LAZY)
        {
            task = new tasks.LazyDeferredTask(newContext, block);
        } else
        {
            task = new tasks.DeferredTask(newContext, true);
        }
        task.start(start, task, block);
        return task;
    }

    public static String lenientFormat(String template, Object... args)
    {
        int i;
        int templateStart;
        int placeholderStart;
        // Overwrites each slot of args with its text, so an array passed in directly is changed
        // for the caller; a null argument becomes "null".
        for (int argIndex = 0; argIndex < args.length; argIndex++)
        {
            Object text;
            if (args[argIndex] == null)
            {
                text = "null";
            } else
            {
                try
                {
                    text = args[argIndex].toString();
                }
                catch (Exception exception)
                {
                    // A throwing toString is logged at WARNING and replaced by a marker such as
                    // <Name@hash threw ExceptionName>; the 9 in the capacity covers "<", " threw "
                    // and ">".
                    Object arg = args[argIndex];
                    String description = (new StringBuilder()).append(arg.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String message = String.valueOf(description);
                    if (message.length() != 0)
                    {
                        message = "Exception during lenientFormat for ".concat(message);
                    } else
                    {
                        message = new String("Exception during lenientFormat for ");
                    }
                    logger.log(level, message, exception);
                    String exceptionName = exception.getClass().getName();
                    text = (new StringBuilder(String.valueOf(description).length() + 9 + exceptionName.length())).append("<").append(description).append(" threw ").append(exceptionName).append(">").toString();
                }
            }
            args[argIndex] = text;
        }

        // Reserves about 16 characters per argument; a null template throws here.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        i = 0;
        templateStart = 0;
        // Each %s takes the next argument, and the loop stops when placeholders run out, leaving i
        // at the first unused argument. For "x=%s" with 1 and 2, the %s at 2 takes "1", the search
        // from 4 finds nothing, i stays 1 and the result is "x=1 [2]"; extra placeholders stay
        // literal, so "a %s %s" with one argument gives "a 1 %s".
        for (; i < args.length; i++)
        {
            placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1)
            {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (i < args.length)
        {
            builder.append(" [");
            builder.append(args[i]);
            for (int rest = i + 1; rest < args.length; rest++)
            {
                builder.append(", ");
                builder.append(args[rest]);
            }

            builder.append(']');
        }
        return builder.toString();
    }

    public static final Object runWithContext(Function2 block, kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext extraContext)
    {
        try
        {
            kotlin.coroutines.CoroutineContext context = continuation.getContext();
            kotlin.coroutines.CoroutineContext newContext;
            // When folding extraContext with copyableFold yields false, a plain plus joins the
            // contexts; otherwise foldContexts merges them.
            if (!(Boolean)extraContext.fold(Boolean.FALSE, tasks.ContextOps.copyableFold))
            {
                newContext = context.plus(extraContext);
            } else
            {
                newContext = tasks.ContextMerging.foldContexts(context, extraContext, false);
            }
            // Throws if the job in the merged context is already cancelled, before the block runs.
            kotlinx.coroutines.JobKt.ensureActive(newContext);
            Object result;
            // An unchanged context runs the block in place under a ScopeCoroutine, a changed
            // ContinuationInterceptor dispatches it, and any other change runs it in place with
            // the thread context swapped in.
            if (newContext == context)
            {
                kotlinx.coroutines.internal.ScopeCoroutine scopedTask = new kotlinx.coroutines.internal.ScopeCoroutine<>(newContext, continuation);
                result = kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(scopedTask, scopedTask, block);
            } else
            {
                kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(newContext.get(interceptorKey), context.get(interceptorKey)))
                {
                    // The block starts through the new interceptor, so it may finish on another
                    // thread before this thread reaches the decision below.
                    tasks.DispatchedTask dispatched = new tasks.DispatchedTask<>(continuation, newContext);
                    kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, dispatched, dispatched);
                    AtomicIntegerFieldUpdater updater;
                    // Claims the suspension; if the block has already resumed, its result is returned instead.
                    do
                    {
                        updater = tasks.DispatchedTask.DECISION;
                        int decision = updater.get(dispatched);
                        // A DECISION of 0 is undecided and is swapped for 1 to suspend; 2 means
                        // the block already finished, so its value is returned or its exception
                        // thrown; any other value throws IllegalStateException.
                        if (decision != 0)
                        {
                            if (decision != 2)
                            {
                                throw new IllegalStateException("Already suspended".toString());
                            }
                            result = kotlinx.coroutines.JobSupportKt.unboxState(dispatched.getState());
                            if (result instanceof kotlinx.coroutines.CompletedExceptionally)
                            {
                                throw ((kotlinx.coroutines.CompletedExceptionally)result).cause;
                            }
                            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                            return result;
                        }
                    } while (!updater.compareAndSet(dispatched, 0, 1));
                    result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                } else
                {
                    kotlinx.coroutines.UndispatchedCoroutine undispatched = new kotlinx.coroutines.UndispatchedCoroutine<>(newContext, continuation);
                    kotlin.coroutines.CoroutineContext taskContext = undispatched.getContext();
                    // The previous thread state is restored in the finally block even when the
                    // block throws.
                    Object previousState = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(taskContext, null);
                    try
                    {
                        result = kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(undispatched, undispatched, block);
                    }
                    finally
                    {
                        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(taskContext, previousState);
                    }
                }
            }
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        }
        catch (Throwable thrown)
        {
            // Every throwable leaves unchanged, checked or not; writing throw lets the compiler
            // treat this line as the end of the method.
            throw sneakyThrow(thrown);
        }
    }

    // Maps a zero-based index to its one-based value; any other index maps to 1.
    public static int indexToValue(int index)
    {
        // For example 3 gives 4, while 0, -1 and 9 all give 1.
        switch (index)
        {
        case 1:
            return 2;

        case 2:
            return 3;

        case 3:
            return 4;

        case 4:
            return 5;

        case 5:
            return 6;
        }
        return 1;
    }

    /**
     * Casts the object from F4_2.x.get() to E4_2 and returns the result of its L() call; an object
     * of any other type throws ClassCastException.
     */
    @Override
    public Object getVersion()
    {
        return ((com.google.android.gms.internal.measurement.E4_2) com.google.android.gms.internal.measurement.F4_2.x.get())
                .L();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The RuntimeException return type lets callers write throw sneakyThrow(e); the cast to T
        // is erased, so no check happens and the method never returns normally.
        throw (T) thrown;
    }
}
