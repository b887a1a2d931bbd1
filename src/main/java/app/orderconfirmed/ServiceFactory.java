/*
 * Builds an OrderTrackingViewModel from a CartApiUseCase by calling the view model's constructor.
 * get() resolves the use case from the stored provider on each call and passes it to the static
 * provide method, which callers that already hold a use case can use directly.
 */
package app.orderconfirmed;

import cart.remote.CartApiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<OrderTrackingViewModel> {
  private final Provider<CartApiUseCase> provider;

  public ServiceFactory(Provider<CartApiUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public OrderTrackingViewModel get() {
    return provide(provider.get());
  }

  public static ServiceFactory create(Provider<CartApiUseCase> provider) {
    return new ServiceFactory(provider);
  }

  public static OrderTrackingViewModel provide(CartApiUseCase cartApiUseCase) {
    return new OrderTrackingViewModel(cartApiUseCase);
  }
}
