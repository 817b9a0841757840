package com.ellatix.telugumemes.ui.collections;

import B5.E0_2;
import B5.H0_2;

import D8.a_2;

import E8.m_2;
import E8.w_2;

import ui.explore.support.ExploreViewModel;
import ui.explore.support.TemplateAdapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdsManager;

import q8.d_2;
import q8.e_2;
import q8.k_2;

public final class CollectionsFragment extends Fragment {
    public final ViewModelLazy viewModel;

    public CollectionsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy owner feeds the store, extras and factory providers, so all three always
        // resolve against the same owner.
        d_2 lazy = E0_2.e(e_2.NONE, new OwnerProvider(fragmentProvider));
        // The view model is looked up only when getValue is first read, not in the constructor.
        this.viewModel = H0_2.b(this, w_2.a(ExploreViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
        // The lazy ads manager is created but never read.
        new k_2<>(new NativeAdsManagerProvider());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558448, container, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362008);
        recyclerView.setAdapter(new TemplateAdapter2(TemplateAdapter2.DIFF_CALLBACK));
        ((ExploreViewModel) this.viewModel.getValue()).templatesLiveData.e(getViewLifecycleOwner(), new ListObserver());
        return inflate;
    }

    /**
     * Runs only when the lazy is read. requireActivity throws if the fragment is not attached at
     * that moment.
     */
    private final class NativeAdsManagerProvider extends m_2 implements a_2 {
        public NativeAdsManagerProvider() {
            super(0);
        }

        @Override
        public final Object a() {
            return new NativeAdsManager(CollectionsFragment.this.requireActivity(), CollectionsFragment.this.getResources().getString(2132017309), 0);
        }
    }
}
