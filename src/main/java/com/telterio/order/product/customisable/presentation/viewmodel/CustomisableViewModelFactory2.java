/*
 * Dagger factory that builds a MenuViewModel from a CartUseCase, a DeliverableStoreUseCase and a
 * MenuUseCase. get asks each of the three providers for an instance on every call and passes them
 * on through newInstance, so each call yields a new view model. create only wraps the providers.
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
public final class CustomisableViewModelFactory2 implements Factory<MenuViewModel> {
  private final Provider<CartUseCase> productProvider;

  private final Provider<DeliverableStoreUseCase> selectionProvider;

  private final Provider<MenuUseCase> saveProvider;

  public CustomisableViewModelFactory2(Provider<CartUseCase> productProvider,
      Provider<DeliverableStoreUseCase> selectionProvider, Provider<MenuUseCase> saveProvider) {
    this.productProvider = productProvider;
    this.selectionProvider = selectionProvider;
    this.saveProvider = saveProvider;
  }

  @Override
  public MenuViewModel get() {
    // The argument order must match the MenuViewModel constructor: cart use case, deliverable
    // store use case, then menu use case.
    return newInstance(productProvider.get(), selectionProvider.get(), saveProvider.get());
  }

  public static CustomisableViewModelFactory2 create(Provider<CartUseCase> productProvider,
      Provider<DeliverableStoreUseCase> selectionProvider, Provider<MenuUseCase> saveProvider) {
    return new CustomisableViewModelFactory2(productProvider, selectionProvider, saveProvider);
  }

  /**
   * Builds the view model straight from ready instances, with no providers involved.
   */
  public static MenuViewModel newInstance(CartUseCase productProvider,
      DeliverableStoreUseCase selectionProvider, MenuUseCase saveProvider) {
    return new MenuViewModel(productProvider, selectionProvider, saveProvider);
  }
}
