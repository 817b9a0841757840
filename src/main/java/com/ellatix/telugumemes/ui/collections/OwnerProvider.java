package com.ellatix.telugumemes.ui.collections;

import D8.a_2;

import E8.m_2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends m_2 implements a_2 {
    public final a_2 $ownerProducer;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object a() {
        // The cast fails unless the supplied object is a ViewModelStoreOwner. The fragment given
        // here is one.
        return (ViewModelStoreOwner) this.$ownerProducer.a();
    }
}
