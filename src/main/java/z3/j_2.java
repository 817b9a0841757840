package z3;

import android.content.Context;

public final class j_2 implements p8.a_2 {
    public final p8.a_2<Context> w;
    public final p8.a_2<H3.a_2> x;
    public final p8.a_2<H3.a_2> y;

    public j_2(A3.b_2 w) {
        H3.b_2 bInstance = H3.b_2.a_2.a;
        H3.c_2 cInstance = H3.c_2.a_2.a;
        this.w = w;
        this.x = bInstance;
        this.y = cInstance;
    }

    @Override
    public final Object get() {
        // Every call builds a new i and calls get on all three sources again.
        return new i(this.w.get(), this.x.get(), this.y.get());
    }
}
