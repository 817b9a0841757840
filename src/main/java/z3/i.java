package z3;

import android.content.Context;

/**
 * A plain holder whose fields keep the order of the constructor arguments.
 */
public final class i {
    public final Context a;
    public final H3.a_2 b;
    public final H3.a_2 c;

    public i(Context context, H3.a_2 b, H3.a_2 c) {
        this.a = context;
        this.b = b;
        this.c = c;
    }
}
