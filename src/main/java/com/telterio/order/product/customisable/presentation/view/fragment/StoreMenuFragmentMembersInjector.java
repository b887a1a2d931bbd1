/*
 * Injects a ViewModelFactory into a StoreMenuFragment. injectMembers takes one value from the
 * constructor's provider and passes it to the static setter, which assigns the field that
 * onCreateView reads right after its inject call.
 */
package com.telterio.order.product.customisable.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class StoreMenuFragmentMembersInjector implements MembersInjector<StoreMenuFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoreMenuFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(StoreMenuFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.product.customisable.presentation.view.fragment.StoreMenuFragment.viewModelFactory")
  public static void injectViewModelFactory(StoreMenuFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct write with no null check, so the fragment receives exactly what the
    // provider returned.
    instance.viewModelFactory = viewModelFactory;
  }
}
