/*
 * Supplies CustomisableViewModel instances to Dagger from three use-case providers. Each get call
 * pulls a fresh value from every provider and passes them to the constructor in the order cart,
 * menu, deliverable store, so every call returns a new view model.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase;
import com.telterio.order.product.customisable.domain.usecase.CartUseCase;
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomisableViewModelFactory implements Factory<CustomisableViewModel> {
  private final Provider<CartUseCase> cartUseCaseProvider;

  private final Provider<MenuUseCase> menuUseCaseProvider;

  private final Provider<DeliverableStoreUseCase> deliverableStoreUseCaseProvider;

  public CustomisableViewModelFactory(Provider<CartUseCase> cartUseCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider,
      Provider<DeliverableStoreUseCase> deliverableStoreUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
    this.deliverableStoreUseCaseProvider = deliverableStoreUseCaseProvider;
  }

  @Override
  public CustomisableViewModel get() {
    // The provider order here must match the constructor's parameter order, since all three
    // arguments are passed by position.
    return newInstance(cartUseCaseProvider.get(), menuUseCaseProvider.get(), deliverableStoreUseCaseProvider.get());
  }

  public static CustomisableViewModelFactory create(Provider<CartUseCase> cartUseCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider,
      Provider<DeliverableStoreUseCase> deliverableStoreUseCaseProvider) {
    return new CustomisableViewModelFactory(cartUseCaseProvider, menuUseCaseProvider, deliverableStoreUseCaseProvider);
  }

  /**
   * Builds a view model directly from ready use cases, without any providers.
   */
  public static CustomisableViewModel newInstance(CartUseCase cartUseCase,
      MenuUseCase menuUseCase, DeliverableStoreUseCase deliverableStoreUseCase) {
    return new CustomisableViewModel(cartUseCase, menuUseCase, deliverableStoreUseCase);
  }
}
