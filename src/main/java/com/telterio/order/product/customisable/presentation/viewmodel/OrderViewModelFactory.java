/*
 * Dagger-generated factory that builds a StoreMenuViewModel from CartUseCase,
 * DeliverableStoreUseCase and MenuUseCase providers, reading each provider once per get call.
 * Arguments reach the constructor in declaration order, the same order
 * CustomisableViewModelFactory3 uses.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import com.telterio.order.product.customisable.domain.usecase.CartUseCase;
import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase;
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderViewModelFactory implements Factory<StoreMenuViewModel> {
  /**
   * Names differ from types: storeUseCaseProvider supplies the CartUseCase and cartUseCaseProvider
   * the DeliverableStoreUseCase.
   */
  private final Provider<CartUseCase> storeUseCaseProvider;

  private final Provider<DeliverableStoreUseCase> cartUseCaseProvider;

  private final Provider<MenuUseCase> menuUseCaseProvider;

  public OrderViewModelFactory(Provider<CartUseCase> storeUseCaseProvider,
      Provider<DeliverableStoreUseCase> cartUseCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
  }

  @Override
  public StoreMenuViewModel get() {
    // A new StoreMenuViewModel is constructed on every call.
    return newInstance(storeUseCaseProvider.get(), cartUseCaseProvider.get(), menuUseCaseProvider.get());
  }

  public static OrderViewModelFactory create(
      Provider<CartUseCase> storeUseCaseProvider,
      Provider<DeliverableStoreUseCase> cartUseCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    return new OrderViewModelFactory(storeUseCaseProvider, cartUseCaseProvider, menuUseCaseProvider);
  }

  public static StoreMenuViewModel newInstance(CartUseCase storeUseCase,
      DeliverableStoreUseCase cartUseCase, MenuUseCase menuUseCase) {
    return new StoreMenuViewModel(storeUseCase, cartUseCase, menuUseCase);
  }
}
