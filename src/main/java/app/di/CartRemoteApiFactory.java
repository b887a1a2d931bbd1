/*
 * Supplies a CartRemoteApi by handing a Retrofit instance to the module's provideCartRemoteApi.
 * Each get() reads the Retrofit provider afresh and calls the module again, and nothing is kept
 * between calls.
 */
package app.di;

import com.telterio.order.cart.data.datasource.remote.CartRemoteApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartRemoteApiFactory implements Factory<CartRemoteApi> {
  private final HomeDataModule module;

  // Read at each get(), not at construction, so Retrofit can be resolved after this factory
  // exists.
  private final Provider<Retrofit> retrofitProvider;

  public CartRemoteApiFactory(HomeDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartRemoteApi get() {
    return provideCartRemoteApi(module, retrofitProvider.get());
  }

  public static CartRemoteApiFactory create(HomeDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CartRemoteApiFactory(module, retrofitProvider);
  }

  // Callable directly with an already built Retrofit, skipping the provider.
  public static CartRemoteApi provideCartRemoteApi(HomeDataModule module, Retrofit retrofit) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideCartRemoteApi(retrofit));
  }
}
