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
 * First step: records the navigation action, sized by the current selection, for the later step to
 * use.
 */
@w8.e_2(c = "com.ellatix.minebex.selectFragment.SelectFragment$createCollage$2", f = "SelectFragment.kt", l = {}, m = "invokeSuspend")
public final class CollageSizeUpdater extends h_2 implements ArgFunction2 {
    public final v_2<C_2> collageHolder;
    public final SelectFragment fragment;

    public CollageSizeUpdater(v_2<C_2> holder, SelectFragment selectFragment, u8.d_2<? super CollageSizeUpdater> completion) {
        super(2, (u8.d_2) completion);
        this.collageHolder = holder;
        this.fragment = selectFragment;
    }

    @Override
    public final u8.d_2<o_2> p(Object obj, u8.d_2<?> completion) {
        return (u8.d_2<o_2>) (u8.d_2) new CollageSizeUpdater(collageHolder, fragment, (u8.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call, so the shared holder is the only state kept
        // between calls.
        return ((CollageSizeUpdater) p((B_2) obj, (u8.d_2) obj2)).s(o_2.a);
    }

    @Override
    public final Object s(Object obj) {
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        i.b(obj);
        // The count is read when the step runs, so changes made before that point are included.
        // For example, 3 photos gives an action with imagesinTemplate=3.
        int size = fragment.selectedImages.size();
        ActionToCollage action = new ActionToCollage(size);
        this.collageHolder.w = action;
        return o_2.a;
    }
}
