/*
 * Fills the viewModelFactory field of a WebViewFragment as a Dagger MembersInjector. The
 * constructor keeps a provider, and each injectMembers call asks it for a value and passes that to
 * the static injectViewModelFactory, which assigns it to the instance.
 */
package com.telterio.payment.presentation.view.fragment;

import app.cart.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragmentInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WebViewFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.payment.presentation.view.fragment.WebViewFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(WebViewFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, which is why WebViewFragment leaves viewModelFactory
    // package-visible rather than private.
    instance.viewModelFactory = viewModelFactory;
  }
}
