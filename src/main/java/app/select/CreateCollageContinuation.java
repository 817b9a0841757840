package app.select;

import E8.v_2;

import com.ellatix.minebex.selectFragment.SelectFragment;

import v0.C_2;

/**
 * The labels 128 and 132 are the two suspension points in createCollage that this state object
 * resumes.
 */
@w8.e_2(c = "com.ellatix.minebex.selectFragment.SelectFragment", f = "SelectFragment.kt", l = {128, 132}, m = "createCollage")
public final class CreateCollageContinuation extends w8.c_2 {
    public Object result;
    public int labelFlags;
    public SelectFragment fragmentRef;
    public v_2<C_2> collageHolder;
    public final SelectFragment fragment;

    public CreateCollageContinuation(SelectFragment fragment, u8.d_2<? super CreateCollageContinuation> continuation) {
        super((u8.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.labelFlags |= Integer.MIN_VALUE;
        return SelectFragment.createCollage(fragment, this);
    }
}
