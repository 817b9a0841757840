package app.select;

import app.function.ArgFunction2;

import E8.v_2;

import P8.B_2;

import com.ellatix.minebex.selectFragment.SelectFragment;

import q8.i;
import q8.o_2;

import v0.C_2;

import w8.h_2;

/**
 * Second step: performs the navigation that the previous step stored in the shared holder.
 */
@w8.e_2(c = "com.ellatix.minebex.selectFragment.SelectFragment$createCollage$3", f = "SelectFragment.kt", l = {}, m = "invokeSuspend")
public final class CollageNavigator extends h_2 implements ArgFunction2 {
    public final SelectFragment fragment;
    public final v_2<C_2> collageHolder;

    public CollageNavigator(v_2 holder, SelectFragment selectFragment, u8.d_2 completion) {
        super(2, completion);
        this.fragment = selectFragment;
        this.collageHolder = holder;
    }

    @Override
    public final u8.d_2<o_2> p(Object obj, u8.d_2<?> completion) {
        return (u8.d_2<o_2>) (u8.d_2) new CollageNavigator(this.collageHolder, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollageNavigator) p((B_2) obj, (u8.d_2) obj2)).s(o_2.a);
    }

    @Override
    public final Object s(Object obj) {
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        i.b(obj);
        SelectFragment selectFragment = fragment;
        v0.B_2 destination = b0.a_2.f(selectFragment).h();
        // navigate only while still on the select screen
        if (destination != null && destination.D == 2131362578) {
            C_2 directions = collageHolder.w;
            // Stays null if the sizing step has not run, and in that case nothing happens.
            if (directions != null) {
                b0.a_2.f(selectFragment).p(directions);
            }
        }
        return o_2.a;
    }
}
