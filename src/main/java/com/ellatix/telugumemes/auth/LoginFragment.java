/*
 * Shows a login input screen and ties it to a LoginViewModel. onCreateView inflates
 * DialogInputBinding and animates the submit button, input layout and confirm layout into place
 * with one shared timing. onActivityCreated then gets the view model from this fragment's own
 * ViewModelStore. The key is built the same way ViewModelProvider builds its default key, so a
 * later lookup by class in the same store returns this same instance.
 */
package com.ellatix.telugumemes.auth;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.databinding.DialogInputBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import login.LoginViewModel;

public final class LoginFragment extends Fragment {
    public DialogInputBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field before the animations start, and its root becomes the
        // fragment's view.
        DialogInputBinding inflate = DialogInputBinding.inflate(inflater);
        this.binding = inflate;
        // Each of the three views moves to zero horizontal offset and full opacity over 600 ms
        // after a 300 ms delay, starting from whatever values the layout gives them, so they
        // arrive together.
        inflate.submitButton.animate().translationX(0.0f).alpha(1.0f).setDuration(600L).setStartDelay(300L).start();
        DialogInputBinding dialogInputBinding = this.binding;
        dialogInputBinding.inputLayout.animate().translationX(0.0f).alpha(1.0f).setDuration(600L).setStartDelay(300L).start();
        DialogInputBinding dialogInputBinding2 = this.binding;
        dialogInputBinding2.confirmLayout.animate().translationX(0.0f).alpha(1.0f).setDuration(600L).setStartDelay(300L).start();
        DialogInputBinding dialogInputBinding3 = this.binding;
        return dialogInputBinding3.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the superclass runs here, and no views are wired up at this stage.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final ViewModelStore viewModelStore = getViewModelStore();
        // The provider uses this fragment's store with its default factory and creation extras, so
        // the view model lives as long as the fragment's store.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass<LoginViewModel> modelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // A Kotlin class has no qualified name when it is local or anonymous, so a null name takes
        // the throwing path below.
        if (canonicalName != null) {
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // Obtains the view model so it is created for this fragment.
            LoginViewModel loginViewModel = provider.get(key, LoginViewModel.class);
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }
}
