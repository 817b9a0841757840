/*
 * A single shared one-argument function that accepts a List and returns Unit. ListObserver reports
 * it as its function delegate for equality and hashing.
 */
package com.ellatix.telugumemes.ui.collections;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopListFunction extends Lambda implements Function1 {
    /**
     * The 1 passed to Lambda is the function's arity, which matches invoke's single parameter.
     */
    public static final NoopListFunction INSTANCE = new NoopListFunction(1);

    public NoopListFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1) {
        // The list is accepted but not used.
        List it = (List) p1;
        return Unit.INSTANCE;
    }
}
