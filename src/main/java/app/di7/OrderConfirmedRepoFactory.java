/*
 * Turns OrderConfirmedRemoteData into an OrderConfirmedRemoteDataUseCase. get() resolves the
 * remote data through its provider and hands it to OrderConfirmedModule.provideOrderConfirmedRepo.
 * Its input type is the output of OrderConfirmedRemoteDataFactory, so the two can form a chain
 * from API to remote data to use case, with each link resolved on demand.
 */
package app.di7;

import order.faq.OrderConfirmedRemoteDataUseCase;
import com.telterio.order.order_confirmation.data.repository.OrderConfirmedRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderConfirmedRepoFactory implements Factory<OrderConfirmedRemoteDataUseCase> {
  private final OrderConfirmedModule module;

  /**
   * Resolved every time get() runs, and the result is not held afterward.
   */
  private final Provider<OrderConfirmedRepo.OrderConfirmedRemoteData> orderConfirmedRemoteDataProvider;

  public OrderConfirmedRepoFactory(OrderConfirmedModule module,
      Provider<OrderConfirmedRepo.OrderConfirmedRemoteData> orderConfirmedRemoteDataProvider) {
    this.module = module;
    this.orderConfirmedRemoteDataProvider = orderConfirmedRemoteDataProvider;
  }

  @Override
  public OrderConfirmedRemoteDataUseCase get() {
    // The remote data is resolved first, because the module builds the use case from it; both
    // steps repeat on every call.
    return provideOrderConfirmedRepo(module, orderConfirmedRemoteDataProvider.get());
  }

  public static OrderConfirmedRepoFactory create(OrderConfirmedModule module,
      Provider<OrderConfirmedRepo.OrderConfirmedRemoteData> orderConfirmedRemoteDataProvider) {
    return new OrderConfirmedRepoFactory(module, orderConfirmedRemoteDataProvider);
  }

  /**
   * Returns the module's value only when non-null, and null raises NullPointerException.
   */
  public static OrderConfirmedRemoteDataUseCase provideOrderConfirmedRepo(OrderConfirmedModule instance,
      OrderConfirmedRepo.OrderConfirmedRemoteData orderConfirmedRemoteData) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderConfirmedRepo(orderConfirmedRemoteData));
  }
}
