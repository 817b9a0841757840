/*
 * Connects LiveData updates to TemplateAdapter2 by casting each new value to List and submitting
 * it to the adapter.
 */
package com.ellatix.telugumemes.ui.collections;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import ui.explore.support.TemplateAdapter2;

public final class ListObserver implements Observer, FunctionAdapter {
    public final TemplateAdapter2 adapter;

    public ListObserver(TemplateAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        // A non-null value that is not a List throws ClassCastException at this cast.
        adapter.submitList((List) p0);
    }

    /**
     * Equality and hashing ignore the adapter. Any two ListObserver instances compare equal
     * because both report the shared NoopListFunction as their delegate.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return NoopListFunction.INSTANCE.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return NoopListFunction.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return NoopListFunction.INSTANCE.hashCode();
    }
}
