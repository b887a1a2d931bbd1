/*
 * A Dagger member injector that fills DineHomeFragment's two @Inject fields from providers.
 * injectMembers takes one instance from each provider per call and assigns it through the static
 * helpers, which generated components can also call directly. Both fields are package-private in
 * the fragment, so the injector has to sit in the same package to write them.
 */
package com.telterio.order.product.customisable.presentation.view.fragment;

import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class DineHomeFragmentInjector implements MembersInjector<DineHomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<StoreRemoteApi> storeRemoteApiProvider;

  public DineHomeFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<StoreRemoteApi> storeRemoteApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeRemoteApiProvider = storeRemoteApiProvider;
  }

  @Override
  public void injectMembers(DineHomeFragment instance) {
    // Provider.get() runs on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreRemoteApi(instance, storeRemoteApiProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.product.customisable.presentation.view.fragment.DineHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(DineHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.telterio.order.product.customisable.presentation.view.fragment.DineHomeFragment.storeRemoteApi")
  public static void injectStoreRemoteApi(DineHomeFragment instance,
      StoreRemoteApi storeRemoteApi) {
    instance.storeRemoteApi = storeRemoteApi;
  }
}
