/*
 * Injects a ViewModelFactory into CartCouponListFragment: injectMembers asks the provider for an
 * instance and writes it into the fragment's viewModelFactory field. The static create and
 * injectViewModelFactory methods let callers build an injector or set the field without holding
 * one.
 */
package app.ui.injection;

import app.viewmodel.factory.ViewModelFactory;

import com.telterio.order.offer.presentation.view.fragment.CartCouponListFragment;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartCouponListFragment_MembersInjector implements MembersInjector<CartCouponListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CartCouponListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CartCouponListFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CartCouponListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartCouponListFragment instance) {
    // Calls get() once for each injected fragment. Whether every fragment receives the same
    // factory depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.offer.presentation.view.fragment.CartCouponListFragment.viewModelFactory")
  public static void injectViewModelFactory(CartCouponListFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write from another package, so the fragment's field must stay public
    // and non-final.
    instance.viewModelFactory = viewModelFactory;
  }
}
