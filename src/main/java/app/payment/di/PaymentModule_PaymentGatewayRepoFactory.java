/*
 * Factory for the PaymentGatewayRepo binding: get() resolves the remote gateway API through its
 * provider, then has the module wrap it in a repository. Because it depends on the API factory,
 * asking for a repository can cascade into building Retrofit, the OkHttpClient and Gson through
 * their own providers. The factory keeps only the module and the API provider.
 */
package app.payment.di;

import com.telterio.payment.data.datasource.PaymentGatewayRemoteApi;
import com.telterio.payment.data.repository.PaymentGatewayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentModule_PaymentGatewayRepoFactory implements Factory<PaymentGatewayRepo> {
  private final PaymentModule module;

  private final Provider<PaymentGatewayRemoteApi> paymentGatewayApiProvider;

  public PaymentModule_PaymentGatewayRepoFactory(PaymentModule module,
      Provider<PaymentGatewayRemoteApi> paymentGatewayApiProvider) {
    this.module = module;
    this.paymentGatewayApiProvider = paymentGatewayApiProvider;
  }

  @Override
  public PaymentGatewayRepo get() {
    // The API is looked up on every call; if the provider is unscoped, each repository receives
    // its own API proxy.
    return providePaymentGatewayRepo(module, paymentGatewayApiProvider.get());
  }

  public static PaymentModule_PaymentGatewayRepoFactory create(PaymentModule module,
      Provider<PaymentGatewayRemoteApi> paymentGatewayApiProvider) {
    return new PaymentModule_PaymentGatewayRepoFactory(module, paymentGatewayApiProvider);
  }

  public static PaymentGatewayRepo providePaymentGatewayRepo(PaymentModule instance,
      PaymentGatewayRemoteApi paymentGatewayApi) {
    // Rejects a null repository from the module with a NullPointerException before it enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentGatewayRepo(paymentGatewayApi));
  }
}
