/*
 * Supplies a CartDataSource built from cart database data. get() resolves CartRepo.CartDbData from
 * its provider and hands it to AddressCartModule.provideCartDbRepo, which must return a non-null
 * value.
 */
package app.di7;

import cart.remote.CartDataSource;
import com.telterio.order.cart.data.repository.CartRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartRepoFactory implements Factory<CartDataSource> {
  private final AddressCartModule module;

  /**
   * Queried on each get(); its type matches what CartDbDataFactory produces.
   */
  private final Provider<CartRepo.CartDbData> cartDbDataProvider;

  public CartRepoFactory(AddressCartModule module, Provider<CartRepo.CartDbData> cartDbDataProvider) {
    this.module = module;
    this.cartDbDataProvider = cartDbDataProvider;
  }

  @Override
  public CartDataSource get() {
    // The database data is resolved before the module builds the data source from it.
    return provideCartRepo(module, cartDbDataProvider.get());
  }

  public static CartRepoFactory create(AddressCartModule module, Provider<CartRepo.CartDbData> cartDbDataProvider) {
    return new CartRepoFactory(module, cartDbDataProvider);
  }

  /**
   * Despite this method's name, it calls the module's provideCartDbRepo. A null result throws
   * NullPointerException.
   */
  public static CartDataSource provideCartRepo(AddressCartModule instance, CartRepo.CartDbData cartDbData) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartDbRepo(cartDbData));
  }
}
