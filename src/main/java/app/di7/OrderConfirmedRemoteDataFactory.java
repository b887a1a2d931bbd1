/*
 * Builds OrderConfirmedRepo.OrderConfirmedRemoteData for injection. get() resolves an
 * OrderConfirmedRemoteApi from its provider, passes it to
 * OrderConfirmedModule.provideOrderConfirmedRemoteData and returns the result only if it is
 * non-null. Unlike the address and cart factories, it is bound to OrderConfirmedModule.
 */
package app.di7;

import com.telterio.order.order_confirmation.data.datasource.remote.OrderConfirmedRemoteApi;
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
public final class OrderConfirmedRemoteDataFactory implements Factory<OrderConfirmedRepo.OrderConfirmedRemoteData> {
  /**
   * The module whose provide method creates the remote data; it is fixed at construction and
   * reused for every call.
   */
  private final OrderConfirmedModule module;

  /**
   * Queried on each get(), so every remote data object is built from whatever API instance the
   * provider yields at that moment.
   */
  private final Provider<OrderConfirmedRemoteApi> orderConfirmedRemoteApiProvider;

  public OrderConfirmedRemoteDataFactory(OrderConfirmedModule module,
      Provider<OrderConfirmedRemoteApi> orderConfirmedRemoteApiProvider) {
    this.module = module;
    this.orderConfirmedRemoteApiProvider = orderConfirmedRemoteApiProvider;
  }

  @Override
  public OrderConfirmedRepo.OrderConfirmedRemoteData get() {
    // A fresh remote data object is created on each call, and nothing is cached.
    return provideOrderConfirmedRemoteData(module, orderConfirmedRemoteApiProvider.get());
  }

  public static OrderConfirmedRemoteDataFactory create(OrderConfirmedModule module,
      Provider<OrderConfirmedRemoteApi> orderConfirmedRemoteApiProvider) {
    return new OrderConfirmedRemoteDataFactory(module, orderConfirmedRemoteApiProvider);
  }

  public static OrderConfirmedRepo.OrderConfirmedRemoteData provideOrderConfirmedRemoteData(OrderConfirmedModule instance,
      OrderConfirmedRemoteApi orderConfirmedRemoteApi) {
    // A null return from the module throws NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderConfirmedRemoteData(orderConfirmedRemoteApi));
  }
}
