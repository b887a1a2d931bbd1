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
  private final Provider<ViewModelFactory> presenterProvider;

  public CartCouponListFragment_MembersInjector(Provider<ViewModelFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartCouponListFragment> create(Provider<ViewModelFactory> presenterProvider) {
    return new CartCouponListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CartCouponListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Called from the fragment's injector; it only assigns the field, so the factory must be ready
   * before use.
   */
  @InjectedFieldSignature("com.telterio.order.offer.presentation.view.fragment.CartCouponListFragment.viewModelFactory")
  public static void injectPresenter(CartCouponListFragment instance,
      ViewModelFactory presenter) {
    // Written straight to the field, so viewModelFactory must not be private.
    instance.viewModelFactory = presenter;
  }
}
