/*
 * Supplies CartRepo.CartRemoteData, which the module builds from a CartRemoteApi. get() takes the
 * API from its provider and passes it to provideCartRemoteData, and a null module result throws a
 * NullPointerException. Its input is the type CartRemoteApiFactory supplies, so the two chain from
 * Retrofit to remote data.
 */
package app.di;

import com.telterio.order.cart.data.datasource.remote.CartRemoteApi;
import com.telterio.order.cart.data.repository.CartRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartRemoteDataFactory implements Factory<CartRepo.CartRemoteData> {
  private final HomeDataModule module;

  // Asked on every get(), so each result may receive a new API object if the provider makes one
  // per call.
  private final Provider<CartRemoteApi> remoteApiProvider;

  public CartRemoteDataFactory(HomeDataModule module,
      Provider<CartRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public CartRepo.CartRemoteData get() {
    // The API is passed on exactly as the provider returns it, since the parameter is @Nullable.
    return provideCartRemoteData(module, remoteApiProvider.get());
  }

  public static CartRemoteDataFactory create(HomeDataModule module,
      Provider<CartRemoteApi> remoteApiProvider) {
    return new CartRemoteDataFactory(module, remoteApiProvider);
  }

  // Static, so a caller already holding a CartRemoteApi can use it without a factory instance.
  public static CartRepo.CartRemoteData provideCartRemoteData(HomeDataModule module,
      @Nullable CartRemoteApi remoteApi) {
    // Only the result passes through Preconditions.checkNotNullFromProvides, not the argument.
    return Preconditions.checkNotNullFromProvides(module.provideCartRemoteData(remoteApi));
  }
}
