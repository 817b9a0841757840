package com.ellatix.telugumemes.ui.collections;

import E8.g_2;

import androidx.lifecycle.Observer;

import java.util.List;

import q8.a_2;

public final class ListObserver implements Observer, g_2 {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        // A value that is not a List fails this cast.
        NoopListFunction.INSTANCE.b((List) p0);
    }

    /**
     * Equality rests on the shared function, so all ListObserver instances compare equal. hashCode
     * matches this.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof g_2)) {
            return NoopListFunction.INSTANCE.equals(((g_2) obj).a());
        }
        return false;
    }

    @Override
    public final a_2<?> a() {
        return NoopListFunction.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return NoopListFunction.INSTANCE.hashCode();
    }
}
