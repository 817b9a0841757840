/*
 * Trims stack traces by collapsing runs of a repeated segment, and also holds small static helpers
 * for argument checks, Java class lookup and clearing array ranges. trimStackTrace scans the trace
 * once and remembers the latest index of each element. When an element comes back, it tests
 * whether the span since that index repeats right away, and it copies such repeats only until a
 * threshold is reached.
 */
package app.measurement

import com.google.android.gms.internal.measurement.j5_2
import com.google.android.gms.internal.measurement.l5_2
import stacktrace.StackTraceSource
import kotlin.reflect.KClass

class StackTraceHelper : Provider, StackTraceSource {
    override fun currentThreadState(): Any? {
        return (l5_2.x.get() as j5_2).d()
    }

    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        val seenOffsets = HashMap<StackTraceElement, Int>()
        val res = arrayOfNulls<StackTraceElement>(trace.size)
        var i = 0
        var n = 0
        var num = 1
        while (i < trace.size) {
            val element = trace[i]
            val seenOffset = seenOffsets[element]
            var repeated = false
            var len = 0
            if (seenOffset != null) {
                // len is the distance to the element's latest earlier occurrence, which is the
                // length of the candidate segment. A segment that would run past the end of the
                // trace is treated as not repeated.
                len = i - seenOffset
                if (i + len <= trace.size) {
                    repeated = true
                    for (k in 0 until len) {
                        if (trace[seenOffset + k] != trace[i + k]) {
                            repeated = false
                            break
                        }
                    }
                }
            }
            var last = i
            // num counts the contiguous copies kept, including the first, and any non-repeated
            // element resets it to 1. Example: twelve identical frames X give one plain copy and
            // nine copied repeats while num rises from 1 to 10; the last two are skipped, so ten
            // remain.
            if (repeated) {
                // Found a repeated segment (e.g. foo() {bar(); bar();}). Copy this
                // segment only while it has occurred less than REPEAT_THRESHOLD contiguous times.
                if (num < REPEAT_THRESHOLD) {
                    System.arraycopy(trace, i, res, n, len)
                    n += len
                    num++
                }
                last = i + len - 1
            } else {
                res[n++] = trace[i]
                num = 1
            }
            seenOffsets[element] = i
            // Jumping to the segment's end means a skipped repeat is consumed whole, not one
            // element at a time.
            i = last + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(n)
        System.arraycopy(res, 0, trimmed, 0, n)
        // The input array itself is returned when nothing was dropped; otherwise a new array of
        // exactly n elements is returned.
        return if (n < trace.size) trimmed as Array<StackTraceElement> else trace
    }

    companion object {
        // Maximum number of contiguous copies of a repeated segment that are kept.
        private const val REPEAT_THRESHOLD = 10

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> {
            return kClass.java
        }

        // Primitive classes are mapped to their boxed counterparts.
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun <T : Any> javaObjectTypeOf(kClass: KClass<T>): Class<T> {
            val type = kClass.java
            if (!type.isPrimitive) {
                return type
            }
            // The name of a primitive class is its keyword, so int.class gives "int" and maps to
            // Integer.
            return when (type.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> type
            } as Class<T>
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // fromIndex is inclusive and toIndex exclusive, so fromIndex >= toIndex changes
            // nothing.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }
    }
}
