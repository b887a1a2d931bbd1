/*
 * Fills two fields of a CategoryHomeFragment, its view model factory and its store remote API,
 * from two Providers held since construction. injectMembers reads each provider once per call,
 * factory first, and passes the values to the static setters, which assign the package-visible
 * fields directly. Either setter can also be called on its own to set a single field.
 */
package com.telterio.order.product.customisable.presentation.view.fragment;

import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CategoryHomeFragmentMembersInjector implements MembersInjector<CategoryHomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StoreRemoteApi> storeRemoteApiProvider;

  public CategoryHomeFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StoreRemoteApi> storeRemoteApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeRemoteApiProvider = storeRemoteApiProvider;
  }

  @Override
  public void injectMembers(CategoryHomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The setter's store API parameter is marked nullable, so a null from this provider is stored
    // as it is.
    injectStoreRemoteApi(instance, storeRemoteApiProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.product.customisable.presentation.view.fragment.CategoryHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(CategoryHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.telterio.order.product.customisable.presentation.view.fragment.CategoryHomeFragment.storeRemoteApi")
  public static void injectStoreRemoteApi(CategoryHomeFragment instance,
      @Nullable StoreRemoteApi storeRemoteApi) {
    instance.storeRemoteApi = storeRemoteApi;
  }
}
