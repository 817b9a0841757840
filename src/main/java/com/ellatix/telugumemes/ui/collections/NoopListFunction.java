package com.ellatix.telugumemes.ui.collections;

import D8.l_2;

import E8.m_2;

import java.util.List;

import q8.o_2;

public final class NoopListFunction extends m_2 implements l_2 {
    public static final NoopListFunction INSTANCE = new NoopListFunction(1);

    public NoopListFunction(int i) {
        super(i);
    }

    @Override
    public final Object b(Object p1) {
        // The list is accepted but not used.
        List it = (List) p1;
        // Returns the same value for any list, including an empty one. A non-list argument fails
        // the cast.
        return o_2.a;
    }
}
