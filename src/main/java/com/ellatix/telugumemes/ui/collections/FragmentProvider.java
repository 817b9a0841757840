package com.ellatix.telugumemes.ui.collections;

import D8.a_2;

import E8.m_2;

import androidx.fragment.app.Fragment;

/**
 * Hands back the fragment itself, which then acts as the view model store owner.
 */
public final class FragmentProvider extends m_2 implements a_2 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object a() {
        return this.$this_viewModels;
    }
}
