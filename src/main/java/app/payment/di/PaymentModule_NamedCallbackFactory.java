/*
 * Factory for the ViewModelFactory produced by provideNamedCallback: each get() takes a
 * PaymentDataSource from useCaseProvider and passes it to the module, keeping no result of its
 * own. The static create and provideNamedCallback methods let a component build this factory or
 * call the provider without an instance.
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
public final class PaymentModule_NamedCallbackFactory implements Factory<ViewModelFactory> {
  private final PaymentModule module;

  private final Provider<PaymentDataSource> useCaseProvider;

  public PaymentModule_NamedCallbackFactory(PaymentModule module,
      Provider<PaymentDataSource> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // useCaseProvider is asked on every call, so sharing of the data source relies on that
    // provider's scoping.
    return provideNamedCallback(module, useCaseProvider.get());
  }

  public static PaymentModule_NamedCallbackFactory create(PaymentModule module,
      Provider<PaymentDataSource> useCaseProvider) {
    return new PaymentModule_NamedCallbackFactory(module, useCaseProvider);
  }

  public static ViewModelFactory provideNamedCallback(PaymentModule instance,
      PaymentDataSource paymentDataSource) {
    // A null from the module method fails here with a NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideNamedCallback(paymentDataSource));
  }
}
