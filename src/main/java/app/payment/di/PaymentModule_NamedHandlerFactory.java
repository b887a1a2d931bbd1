/*
 * Factory for the ViewModelFactory produced by provideNamedHandler: get() resolves a
 * PaymentDataSource through useCaseProvider and lets the module wrap it, so each call yields
 * whatever the module builds for that data source. The static helpers allow construction and
 * direct provision without holding a factory instance.
 */
package app.payment.di;

import app.cart.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import payment.PaymentDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentModule_NamedHandlerFactory implements Factory<ViewModelFactory> {
  private final PaymentModule module;

  private final Provider<PaymentDataSource> useCaseProvider;

  public PaymentModule_NamedHandlerFactory(PaymentModule module,
      Provider<PaymentDataSource> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The data source is fetched per call rather than stored, so this factory stays valid if the
    // provider's instance changes.
    return provideNamedHandler(module, useCaseProvider.get());
  }

  public static PaymentModule_NamedHandlerFactory create(PaymentModule module,
      Provider<PaymentDataSource> useCaseProvider) {
    return new PaymentModule_NamedHandlerFactory(module, useCaseProvider);
  }

  public static ViewModelFactory provideNamedHandler(PaymentModule instance,
      PaymentDataSource paymentDataSource) {
    // checkNotNullFromProvides turns a null return from provideNamedHandler into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNamedHandler(paymentDataSource));
  }
}
