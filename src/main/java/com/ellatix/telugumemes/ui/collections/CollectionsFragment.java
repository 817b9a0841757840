/*
 * Shows a list of templates from ExploreViewModel in a RecyclerView. The constructor sets up the
 * view model lazily through a chain of providers. FragmentProvider returns this fragment,
 * OwnerProvider treats it as the ViewModelStoreOwner inside a lazy, and the store, creation-extras
 * and factory providers read that owner when the view model is first used. onCreateView attaches a
 * TemplateAdapter2 and feeds it every list that templatesLiveData emits.
 */
package com.ellatix.telugumemes.ui.collections;

import com.ellatix.telugumemes.R;
import ui.explore.support.ExploreViewModel;
import ui.explore.support.TemplateAdapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdsManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CollectionsFragment extends Fragment {
    public final Lazy viewModel;

    public CollectionsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // With thread-safety mode NONE the lazy is not synchronized, which is fine because the
        // owner is first resolved from fragment lifecycle code on the main thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The view model is created on the first getValue call, inside this fragment's own
        // ViewModelStore, so it survives configuration changes together with that store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
        // The lazy ads manager is created but never read.
        LazyKt.lazy(new NativeAdsManagerProvider());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.collections_fragment, container, false);
        RecyclerView recyclerView = inflate.findViewById(R.id.collections_list);
        TemplateAdapter2 adapter = new TemplateAdapter2(TemplateAdapter2.DIFF_CALLBACK);
        // The observer on the next line is bound to the view lifecycle owner, so it is removed
        // when the view is destroyed and a new one is added on each onCreateView.
        recyclerView.setAdapter(adapter);
        ((ExploreViewModel) this.viewModel.getValue()).templatesLiveData.observe(getViewLifecycleOwner(), new ListObserver(adapter));
        return inflate;
    }

    /**
     * Builds a NativeAdsManager for the hosting activity, using a placement string read from
     * resources. requireActivity throws IllegalStateException if the fragment is not attached when
     * invoke runs.
     */
    private final class NativeAdsManagerProvider extends Lambda implements Function0 {
        public NativeAdsManagerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new NativeAdsManager(CollectionsFragment.this.requireActivity(), CollectionsFragment.this.getResources().getString(2132017309), 0);
        }
    }
}
