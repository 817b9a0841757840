package com.ellatix.telugumemes.ui.collections;

import D8.a_2;

import E8.m_2;

import androidx.lifecycle.ViewModelStoreOwner;

import q8.d_2;

public final class ViewModelStoreProvider extends m_2 implements a_2 {
    public final d_2 $owner$delegate;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object a() {
        // Reads the shared owner lazy, so the store comes from the same owner as the extras and
        // factory.
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
