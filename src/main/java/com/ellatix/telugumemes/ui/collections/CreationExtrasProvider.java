/*
 * Supplies the CreationExtras used to build the collections view model. It resolves the shared
 * lazy owner and returns that owner's default extras if it offers them, otherwise
 * CreationExtras.Empty.
 */
package com.ellatix.telugumemes.ui.collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        Object value = this.$owner$delegate.getValue();
        // Fragment implements HasDefaultViewModelProviderFactory, so with CollectionsFragment as
        // the owner the first branch always applies.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
