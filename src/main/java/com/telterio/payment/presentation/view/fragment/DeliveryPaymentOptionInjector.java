/*
 * Fills the viewModelFactory field of a PaymentOptionScreenForDelivery as a Dagger
 * MembersInjector. The constructor keeps a provider, and each injectMembers call asks that
 * provider for a value and passes it to the static injectViewModelFactory, which assigns it to the
 * instance.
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
public final class DeliveryPaymentOptionInjector implements MembersInjector<PaymentOptionScreenForDelivery> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DeliveryPaymentOptionInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PaymentOptionScreenForDelivery instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.payment.presentation.view.fragment.PaymentOptionScreenForDelivery.viewModelFactory")
  @Named
  public static void injectViewModelFactory(PaymentOptionScreenForDelivery instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it cannot be private on the target, and this class has to
    // sit in the fragment's own package.
    instance.viewModelFactory = viewModelFactory;
  }
}
