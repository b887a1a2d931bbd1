/*
 * A Dagger member injector that assigns MenuSearchFragment's viewModelFactory field. injectMembers
 * gets one factory from the provider per call and hands it to the static helper, which writes the
 * field directly, as named by @InjectedFieldSignature.
 */
package com.telterio.order.product.customisable.presentation.view.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class MenuSearchFragmentInjector implements MembersInjector<MenuSearchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MenuSearchFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MenuSearchFragment instance) {
    // The provider is queried on each call, so whether the factory is shared depends on its
    // binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.product.customisable.presentation.view.fragment.MenuSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(MenuSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
