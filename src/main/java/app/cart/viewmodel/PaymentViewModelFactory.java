/*
 * Supplies CartScheduleViewModel objects from one CartApiUseCase provider. On each call, get()
 * asks the provider for a value and passes it to newInstance, which runs the CartScheduleViewModel
 * constructor. create() builds the factory from the provider.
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
public final class PaymentViewModelFactory implements Factory<CartScheduleViewModel> {
  private final Provider<CartApiUseCase> repositoryProvider;

  public PaymentViewModelFactory(Provider<CartApiUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartScheduleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentViewModelFactory create(Provider<CartApiUseCase> repositoryProvider) {
    return new PaymentViewModelFactory(repositoryProvider);
  }

  // Builds the view model straight from a repository the caller already holds.
  public static CartScheduleViewModel newInstance(CartApiUseCase repository) {
    return new CartScheduleViewModel(repository);
  }
}
