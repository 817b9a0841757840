package com.ellatix.telugumemes.ui.collections;

import D8.a_2;

import E8.m_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import q8.d_2;

public final class CreationExtrasProvider extends m_2 implements a_2 {
    public final d_2 $owner$delegate;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object a() {
        Object value = this.$owner$delegate.getValue();
        // An owner that does not implement the interface gets the fixed fallback object. A plain
        // store owner still yields extras, never null from this branch.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : s0.a_2.a_3.b;
    }
}
