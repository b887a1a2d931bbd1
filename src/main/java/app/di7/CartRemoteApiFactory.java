package app.di7;

import com.telterio.order.cart.data.datasource.remote.CartRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Factory creating CartRemoteApi from the shared Retrofit supplied by its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartRemoteApiFactory implements Factory<CartRemoteApi> {
  private final AddressCartModule module;

  private final Provider<Retrofit> p0;

  public CartRemoteApiFactory(AddressCartModule module, Provider<Retrofit> p0) {
    this.module = module;
    this.p0 = p0;
  }

  @Override
  public CartRemoteApi get() {
    // Retrofit is fetched from the provider on every call.
    return provideCartRemoteApi(module, p0.get());
  }

  public static CartRemoteApiFactory create(AddressCartModule module, Provider<Retrofit> p0) {
    return new CartRemoteApiFactory(module, p0);
  }

  public static CartRemoteApi provideCartRemoteApi(AddressCartModule instance, Retrofit p0) {
    // Null from provideCartRemoteApi causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRemoteApi(p0));
  }
}
