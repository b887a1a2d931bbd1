/*
 * Factory for PaymentDataSource: each get() fetches a PaymentGatewayRepo from orderRepoProvider
 * and passes it to the module's provideUseCase, returning that result without keeping it.
 * Resolving a data source therefore walks the chain from repository to API to Retrofit, each step
 * through its own provider. The static helpers support construction and direct provision.
 */
package app.payment.di;

import com.telterio.payment.data.repository.PaymentGatewayRepo;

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
public final class PaymentModule_UseCaseFactory implements Factory<PaymentDataSource> {
  private final PaymentModule module;

  private final Provider<PaymentGatewayRepo> orderRepoProvider;

  public PaymentModule_UseCaseFactory(PaymentModule module,
      Provider<PaymentGatewayRepo> orderRepoProvider) {
    this.module = module;
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public PaymentDataSource get() {
    // The repository is requested at call time, so its scoping alone decides whether data sources
    // share one repository.
    return provideUseCase(module, orderRepoProvider.get());
  }

  public static PaymentModule_UseCaseFactory create(PaymentModule module,
      Provider<PaymentGatewayRepo> orderRepoProvider) {
    return new PaymentModule_UseCaseFactory(module, orderRepoProvider);
  }

  public static PaymentDataSource provideUseCase(PaymentModule instance,
      PaymentGatewayRepo orderRepo) {
    // A null from provideUseCase raises a NullPointerException here rather than reaching the view
    // model factories.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(orderRepo));
  }
}
