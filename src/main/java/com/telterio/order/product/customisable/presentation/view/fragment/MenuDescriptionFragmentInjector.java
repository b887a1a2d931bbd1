/*
 * A Dagger member injector that assigns MenuDescriptionFragment's viewModelFactory field.
 * injectMembers gets one factory from the provider per call and passes it to the static helper,
 * which writes the field directly; @InjectedFieldSignature names that target field.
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
public final class MenuDescriptionFragmentInjector implements MembersInjector<MenuDescriptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MenuDescriptionFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MenuDescriptionFragment instance) {
    // The provider is queried on each call, so how long the factory lives depends on how its
    // binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.product.customisable.presentation.view.fragment.MenuDescriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(MenuDescriptionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
