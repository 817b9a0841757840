/*
 * Calls kotlinx coroutines internals to resume a DispatchedTask's delegate with the task's
 * outcome. It also adds small helpers: tests for mode and input type, and a C-style escaper for a
 * byte sequence. resume reads the task's state once and turns it into a Result. It then hands the
 * Result to the delegate, or, when undispatched, resumes the inner continuation directly on the
 * current thread with that continuation's thread context installed for the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.measurement

import android.widget.EditText
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.R2_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

class TextInputHelper : Provider {
    override fun currentThreadState(): Any? {
        return (F4_2.x.get() as E4_2).r()
    }

    companion object {
        @JvmStatic
        fun isCancellableMode(mode: Int): Boolean {
            return mode == 1 || mode == 2
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // 0 is InputType.TYPE_NULL, so any other value counts as having an input type.
            return text.inputType != 0
        }

        @JvmStatic
        fun <T> resume(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult<T>(state))
            }
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation<T>
                val continuation = dispatched.continuation
                val context = continuation.context
                // oldValue is what the thread held before, and it must be restored after the
                // resume. When an undispatched completion is registered, its clearThreadContext
                // result decides whether this frame still does the restoring.
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                // Resumes with the continuation's thread context installed.
                val completion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                // The finally block restores the context even when resumeWith throws.
                try {
                    continuation.resumeWith(result)
                } finally {
                    if (completion == null || completion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun escapeBytes(input: R2_2): String {
            // The length is only an initial capacity, since escapes make the output longer.
            val builder = StringBuilder(input.w())
            for (i in 0 until input.w()) {
                var c = input.c(i).toInt()
                val s: String = when (c) {
                    34 -> "\\\""
                    39 -> "\\'"
                    92 -> "\\\\"
                    7 -> "\\a"
                    8 -> "\\b"
                    9 -> "\\t"
                    10 -> "\\n"
                    11 -> "\\v"
                    12 -> "\\f"
                    13 -> "\\r"
                    else -> {
                        // Non-printable bytes are written as a three-digit octal escape.
                        if (c < 32 || c > 126) {
                            builder.append('\\')
                            builder.append(((c ushr 6 and 3) + 48).toChar())
                            builder.append(((c ushr 3 and 7) + 48).toChar())
                            c = (c and 7) + 48
                        }
                        builder.append(c.toChar())
                        // continue skips the append of s below, which only the named escapes use.
                        continue
                    }
                }
                builder.append(s)
            }
            return builder.toString()
        }
    }
}
