/*
 * Supplies the order-confirmation remote API: get() takes a Retrofit from its provider and passes
 * it through proxyOrderConfirmedRemoteApi to OrderConfirmedModule.provideOrderConfirmedRemoteApi.
 * Both the instance route and the static route end in checkNotNullFromProvides, so a null from the
 * module throws instead of reaching the caller.
 */
package app.di7;

import com.telterio.order.order_confirmation.data.datasource.remote.OrderConfirmedRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmedRemoteApiFactory implements Factory<OrderConfirmedRemoteApi> {
    private final OrderConfirmedModule module;

    /**
     * Looked up only when get() runs; the factory never holds a Retrofit of its own.
     */
    private final Provider<Retrofit> retrofitProvider;

    public OrderConfirmedRemoteApiFactory(OrderConfirmedModule module,
                                          Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OrderConfirmedRemoteApi get() {
        // Each invocation builds a new API object through the module.
        return proxyOrderConfirmedRemoteApi(module, retrofitProvider.get());
    }

    public static OrderConfirmedRemoteApiFactory create(OrderConfirmedModule module,
                                                        Provider<Retrofit> retrofitProvider) {
        return new OrderConfirmedRemoteApiFactory(module, retrofitProvider);
    }

    public static OrderConfirmedRemoteApi proxyOrderConfirmedRemoteApi(OrderConfirmedModule instance,
                                                                       Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideOrderConfirmedRemoteApi(retrofit));
    }
}
