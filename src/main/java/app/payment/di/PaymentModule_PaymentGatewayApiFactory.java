/*
 * Factory for the remote payment gateway API: each get() takes a Retrofit from retrofitProvider
 * and asks the module to create the API from it. No API instance is kept here, so a scoped
 * provider or the component's caching decides whether callers share one proxy. The static methods
 * let the factory be built, or the API provided, without an existing factory.
 */
package app.payment.di;

import com.telterio.payment.data.datasource.PaymentGatewayRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentModule_PaymentGatewayApiFactory implements Factory<PaymentGatewayRemoteApi> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_PaymentGatewayApiFactory(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentGatewayRemoteApi get() {
    // Retrofit is resolved lazily at get() time, so building this factory does not trigger
    // construction of the network stack.
    return providePaymentGatewayApi(module, retrofitProvider.get());
  }

  public static PaymentModule_PaymentGatewayApiFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_PaymentGatewayApiFactory(module, retrofitProvider);
  }

  public static PaymentGatewayRemoteApi providePaymentGatewayApi(PaymentModule instance,
      Retrofit retrofit) {
    // A null from providePaymentGatewayApi stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentGatewayApi(retrofit));
  }
}
