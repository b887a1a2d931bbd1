/*
 * Dagger-generated factory that builds CustomisableViewModel2, taking one value from each of three
 * providers every time get is called. Values reach the constructor in declaration order, so the
 * CartUseCase provider feeds the first argument, the DeliverableStoreUseCase provider the second
 * and the MenuUseCase provider the third.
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
public final class CustomisableViewModelFactory3 implements Factory<CustomisableViewModel2> {
  /**
   * Field names do not match their types: storeUseCaseProvider yields a CartUseCase and
   * cartUseCaseProvider a DeliverableStoreUseCase.
   */
  private final Provider<CartUseCase> storeUseCaseProvider;

  private final Provider<DeliverableStoreUseCase> cartUseCaseProvider;

  private final Provider<MenuUseCase> menuUseCaseProvider;

  public CustomisableViewModelFactory3(Provider<CartUseCase> storeUseCaseProvider,
      Provider<DeliverableStoreUseCase> cartUseCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
  }

  @Override
  public CustomisableViewModel2 get() {
    // Each call constructs a new CustomisableViewModel2 from the current provider values.
    return newInstance(storeUseCaseProvider.get(), cartUseCaseProvider.get(), menuUseCaseProvider.get());
  }

  public static CustomisableViewModelFactory3 create(
      Provider<CartUseCase> storeUseCaseProvider,
      Provider<DeliverableStoreUseCase> cartUseCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    return new CustomisableViewModelFactory3(storeUseCaseProvider, cartUseCaseProvider, menuUseCaseProvider);
  }

  /**
   * Static path that constructs the ViewModel directly from ready use cases, without going through
   * the providers.
   */
  public static CustomisableViewModel2 newInstance(CartUseCase storeUseCase,
      DeliverableStoreUseCase cartUseCase, MenuUseCase menuUseCase) {
    return new CustomisableViewModel2(storeUseCase, cartUseCase, menuUseCase);
  }
}
