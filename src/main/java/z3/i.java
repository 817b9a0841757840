/*
 * Immutable holder for a Context and two Clock instances, set once by the constructor and read
 * through public fields.
 */
package z3;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class i {
    public final Context a;
    public final Clock b;
    public final Clock c;

    public i(Context context, Clock b, Clock c) {
        this.a = context;
        this.b = b;
        this.c = c;
    }
}
