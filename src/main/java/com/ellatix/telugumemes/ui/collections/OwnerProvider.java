/*
 * Calls the wrapped owner producer and casts its result to ViewModelStoreOwner.
 * CollectionsFragment wraps this in a lazy, so the producer runs only once.
 */
package com.ellatix.telugumemes.ui.collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // If the producer returns something that is not a ViewModelStoreOwner, this cast throws
        // ClassCastException.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
