/*
 * Builds a CartRemoteApi from Retrofit. get() resolves Retrofit through its provider and hands it
 * to AddressCartModule.provideCartRemoteApi, checking that the module returned something.
 */
package app.di7;

import com.telterio.order.cart.data.datasource.remote.CartRemoteApi;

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
public final class CartRemoteApiFactory implements Factory<CartRemoteApi> {
  private final AddressCartModule module;

  /**
   * Asked for a Retrofit on each get(); this factory keeps no copy of it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CartRemoteApiFactory(AddressCartModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartRemoteApi get() {
    // Dependency first, module second: the module cannot build the API without the Retrofit
    // instance.
    return provideCartRemoteApi(module, retrofitProvider.get());
  }

  public static CartRemoteApiFactory create(AddressCartModule module, Provider<Retrofit> retrofitProvider) {
    return new CartRemoteApiFactory(module, retrofitProvider);
  }

  public static CartRemoteApi provideCartRemoteApi(AddressCartModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRemoteApi(retrofit));
  }
}
