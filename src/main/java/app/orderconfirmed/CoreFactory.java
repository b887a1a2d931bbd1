/*
 * Builds an OrderConfirmedViewModel by calling its constructor directly with an
 * OrderConfirmedRemoteDataUseCase. get() resolves the use case from the stored provider and passes
 * it to the static provide method. Unlike the module-backed factories, no module or null check is
 * involved.
 */
package app.orderconfirmed;

import order.faq.OrderConfirmedRemoteDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreFactory implements Factory<OrderConfirmedViewModel> {
  private final Provider<OrderConfirmedRemoteDataUseCase> provider;

  public CoreFactory(Provider<OrderConfirmedRemoteDataUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public OrderConfirmedViewModel get() {
    // The use case is fetched anew on each call.
    return provide(provider.get());
  }

  public static CoreFactory create(Provider<OrderConfirmedRemoteDataUseCase> provider) {
    return new CoreFactory(provider);
  }

  public static OrderConfirmedViewModel provide(OrderConfirmedRemoteDataUseCase orderConfirmedRemoteDataUseCase) {
    return new OrderConfirmedViewModel(orderConfirmedRemoteDataUseCase);
  }
}
