/*
 * Supplies CartViewModel2 objects to the dependency graph. The constructor stores a CartApiUseCase
 * provider and a CartHelper provider. On every call, get() asks each provider for a value and
 * hands both to newInstance, which runs the CartViewModel2 constructor. create() is the static
 * route to a factory, and newInstance builds a view model from values a caller already holds.
 */
package app.cart.viewmodel;

import cart.remote.CartApiUseCase;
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
public final class CartDetailsViewModelFactory implements Factory<CartViewModel2> {
  private final Provider<CartApiUseCase> repositoryProvider;

  private final Provider<CartHelper> handlerProvider;

  public CartDetailsViewModelFactory(Provider<CartApiUseCase> repositoryProvider,
      Provider<CartHelper> handlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CartViewModel2 get() {
    // Argument order matches the CartViewModel2 constructor: repository first, then handler.
    return newInstance(repositoryProvider.get(), handlerProvider.get());
  }

  public static CartDetailsViewModelFactory create(
      Provider<CartApiUseCase> repositoryProvider, Provider<CartHelper> handlerProvider) {
    return new CartDetailsViewModelFactory(repositoryProvider, handlerProvider);
  }

  public static CartViewModel2 newInstance(CartApiUseCase repository, CartHelper handler) {
    return new CartViewModel2(repository, handler);
  }
}
