/*
 * Four-argument callable whose invoke takes Objects and returns SQLiteCursor, not R.
 */
package app.function;

import android.database.sqlite.SQLiteCursor;

public interface ArgFunction4<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    SQLiteCursor invoke(Object p1, Object p2, Object p3, Object p4);
}
