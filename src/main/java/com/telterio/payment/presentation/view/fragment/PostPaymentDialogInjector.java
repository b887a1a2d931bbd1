/*
 * Fills the viewModelFactory field of a PostPaymentDialogFragment as a Dagger MembersInjector. The
 * constructor keeps a provider, and each injectMembers call asks that provider for a value and
 * hands it to the static injectViewModelFactory, which assigns it to the instance.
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
public final class PostPaymentDialogInjector implements MembersInjector<PostPaymentDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PostPaymentDialogInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PostPaymentDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.payment.presentation.view.fragment.PostPaymentDialogFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(PostPaymentDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it cannot be private on the target, and this class has to
    // share the fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
