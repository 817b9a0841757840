/*
 * Writes a ByteBuffer to a file as an image-codec FileEncoder. Its companion wraps kotlinx flow
 * terminal operators so callers can use them as static methods. encode reports failure through its
 * Boolean result rather than by throwing. collectBlocking tells failures thrown by the flow apart
 * from those thrown by the collector, and only the flow's failures come back as a return value.
 */
package app.measurement

import android.util.Log
import buffers.BufferUtils
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import image.codec.Options
import image.codec.FileEncoder
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class BufferFileEncoder : Provider, FileEncoder<Any?> {
    override fun encode(data: Any, file: File, options: Options): Boolean {
        // Data that is not a ByteBuffer fails this cast with ClassCastException. Only an
        // IOException from the write becomes false, and it is logged only when DEBUG is loggable
        // for the tag.
        val buffer = data as ByteBuffer
        var success = true
        try {
            BufferUtils.writeToFile(buffer, file)
        } catch (exception: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", exception)
            }
            success = false
        }
        return success
    }

    override fun currentThreadState(): Any? {
        return (F4_2.x.get() as E4_2).w()
    }

    companion object {
        /**
         * Collects [flow] into [collector]. Returns an exception thrown upstream, or null when
         * the flow completed; exceptions from the collector itself are rethrown.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        suspend fun <T> collectBlocking(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
            // This is set just before a collector failure is rethrown, so the outer catch can tell
            // whether e started downstream.
            var fromDownstream: Throwable? = null
            try {
                flow.collect { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            } catch (e: Throwable) {
                val downstream = fromDownstream
                // A failure the collector threw, or the job's own cancellation exception, is
                // rethrown as is. Otherwise, with no collector failure, the upstream error is
                // returned. When both exist, the cancellation side is suppressed into the other:
                // for example, a CancellationException e is added to the collector's exception,
                // and that exception is thrown.
                if (downstream == null || downstream != e) {
                    val job = coroutineContext[Job]
                    if (job == null || !job.isCancelled || job.getCancellationException() != e) {
                        if (downstream == null) {
                            return e
                        }
                        if (e is CancellationException) {
                            downstream.addSuppressed(e)
                            throw downstream
                        }
                        e.addSuppressed(downstream)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        @JvmStatic
        suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
            flow.collectLatest(action)
        }

        @JvmStatic
        suspend fun <T> firstElement(flow: Flow<T>): T {
            return flow.first()
        }
    }
}
