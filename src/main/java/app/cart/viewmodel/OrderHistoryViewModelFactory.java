/*
 * Supplies StoreSelectionViewModel objects from one CartApiUseCase provider. On each call, get()
 * asks the provider for a value and passes it to newInstance, which runs the
 * StoreSelectionViewModel constructor. create() builds the factory itself from the provider.
 */
package app.cart.viewmodel;

import cart.remote.CartApiUseCase;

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
public final class OrderHistoryViewModelFactory implements Factory<StoreSelectionViewModel> {
  private final Provider<CartApiUseCase> repositoryProvider;

  public OrderHistoryViewModelFactory(Provider<CartApiUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreSelectionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderHistoryViewModelFactory create(Provider<CartApiUseCase> repositoryProvider) {
    return new OrderHistoryViewModelFactory(repositoryProvider);
  }

  // Builds the view model directly from a CartApiUseCase the caller already holds, without going
  // through a provider.
  public static StoreSelectionViewModel newInstance(CartApiUseCase repository) {
    return new StoreSelectionViewModel(repository);
  }
}
