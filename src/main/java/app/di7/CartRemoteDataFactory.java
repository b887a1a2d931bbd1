/*
 * Creates CartRepo.CartRemoteData from a CartRemoteApi. get() resolves the API through its
 * provider, passes it to AddressCartModule.provideCartRemoteData and returns the result after a
 * non-null check.
 */
package app.di7;

import com.telterio.order.cart.data.datasource.remote.CartRemoteApi;
import com.telterio.order.cart.data.repository.CartRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartRemoteDataFactory implements Factory<CartRepo.CartRemoteData> {
  private final AddressCartModule module;

  /**
   * Resolved anew on every get(), so each remote data object is built from the API the provider
   * returns at that time.
   */
  private final Provider<CartRemoteApi> cartRemoteApiProvider;

  public CartRemoteDataFactory(AddressCartModule module, Provider<CartRemoteApi> cartRemoteApiProvider) {
    this.module = module;
    this.cartRemoteApiProvider = cartRemoteApiProvider;
  }

  @Override
  public CartRepo.CartRemoteData get() {
    // A new remote data object is built on each call.
    return provideCartRemoteData(module, cartRemoteApiProvider.get());
  }

  public static CartRemoteDataFactory create(AddressCartModule module,
      Provider<CartRemoteApi> cartRemoteApiProvider) {
    return new CartRemoteDataFactory(module, cartRemoteApiProvider);
  }

  /**
   * The API parameter is marked nullable, so a null API is passed straight to the module
   * unchecked. Only the module's return value is checked, and a null there throws
   * NullPointerException.
   */
  public static CartRepo.CartRemoteData provideCartRemoteData(AddressCartModule instance,
      @Nullable CartRemoteApi cartRemoteApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartRemoteData(cartRemoteApi));
  }
}
