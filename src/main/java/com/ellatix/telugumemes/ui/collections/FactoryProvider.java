/*
 * Picks the ViewModelProvider.Factory for the collections view model. The factory comes from the
 * lazy owner when that owner implements HasDefaultViewModelProviderFactory and returns a non-null
 * factory, and otherwise from the fragment that requested the view model.
 */
package com.ellatix.telugumemes.ui.collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    /**
     * The fragment behind the view model request, used only as the fallback source of a factory.
     */
    public final Fragment $this_viewModels;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        Object value = this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        // The assignment inside the condition stores the owner's factory. The fallback runs when
        // the owner lacks the interface or its factory is null.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
