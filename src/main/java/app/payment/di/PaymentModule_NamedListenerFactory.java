/*
 * Factory for the ViewModelFactory produced by provideNamedListener: it keeps the module and a
 * PaymentDataSource provider, and on each get() it combines them by passing a fresh lookup from
 * the provider to the module. It holds no cached ViewModelFactory, so reuse depends on how the
 * component wraps it.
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
public final class PaymentModule_NamedListenerFactory implements Factory<ViewModelFactory> {
  private final PaymentModule module;

  private final Provider<PaymentDataSource> useCaseProvider;

  public PaymentModule_NamedListenerFactory(PaymentModule module,
      Provider<PaymentDataSource> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // One provider lookup happens per get(); with a singleton-scoped provider every call receives
    // the same data source.
    return provideNamedListener(module, useCaseProvider.get());
  }

  public static PaymentModule_NamedListenerFactory create(PaymentModule module,
      Provider<PaymentDataSource> useCaseProvider) {
    return new PaymentModule_NamedListenerFactory(module, useCaseProvider);
  }

  public static ViewModelFactory provideNamedListener(PaymentModule instance,
      PaymentDataSource paymentDataSource) {
    // Rejects a null from provideNamedListener with a NullPointerException, since the binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideNamedListener(paymentDataSource));
  }
}
