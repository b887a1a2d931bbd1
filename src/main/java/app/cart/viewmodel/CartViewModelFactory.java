/*
 * Supplies CartViewModel objects to the dependency graph from three providers: a CartApiUseCase, a
 * CartDataSource and a CartHelper. On every call, get() asks each provider for a value in that
 * order and passes them to newInstance, which runs the CartViewModel constructor. create() is the
 * static route to a factory.
 */
package app.cart.viewmodel;

import cart.remote.CartApiUseCase;
import cart.remote.CartDataSource;
import cart.remote.CartHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CartViewModelFactory implements Factory<CartViewModel> {
  private final Provider<CartApiUseCase> cartRepositoryProvider;

  private final Provider<CartDataSource> dataSourceProvider;

  private final Provider<CartHelper> handlerProvider;

  public CartViewModelFactory(Provider<CartApiUseCase> cartRepositoryProvider,
      Provider<CartDataSource> dataSourceProvider, Provider<CartHelper> handlerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CartViewModel get() {
    // Argument order must match the CartViewModel constructor: repository, then data source, then
    // handler. newInstance takes them in the same order.
    return newInstance(cartRepositoryProvider.get(), dataSourceProvider.get(), handlerProvider.get());
  }

  public static CartViewModelFactory create(
      Provider<CartApiUseCase> cartRepositoryProvider,
      Provider<CartDataSource> dataSourceProvider, Provider<CartHelper> handlerProvider) {
    return new CartViewModelFactory(cartRepositoryProvider, dataSourceProvider, handlerProvider);
  }

  public static CartViewModel newInstance(CartApiUseCase cartRepository,
      CartDataSource dataSource, CartHelper handler) {
    return new CartViewModel(cartRepository, dataSource, handler);
  }
}
