/*
 * Builds CouponViewModel for Dagger: the component passes two providers to create, and each get
 * call pulls a CartApiUseCase and a CartHelper from them and constructs a new view model through
 * newInstance.
 */
package app.model;

import cart.remote.CartApiUseCase;
import cart.remote.CartHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory for the @Inject constructor of CouponViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CouponViewModelFactory implements Factory<CouponViewModel> {
  private final Provider<CartApiUseCase> couponRemoteUseCaseProvider;

  private final Provider<CartHelper> useCaseProvider;

  public CouponViewModelFactory(Provider<CartApiUseCase> couponRemoteUseCaseProvider, Provider<CartHelper> useCaseProvider) {
    this.couponRemoteUseCaseProvider = couponRemoteUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CouponViewModel get() {
    // The providers are read on every call, so whether the use cases are shared depends on how
    // they are bound, not on this factory.
    return newInstance(couponRemoteUseCaseProvider.get(), useCaseProvider.get());
  }

  public static CouponViewModelFactory create(Provider<CartApiUseCase> couponRemoteUseCaseProvider, Provider<CartHelper> useCaseProvider) {
    return new CouponViewModelFactory(couponRemoteUseCaseProvider, useCaseProvider);
  }

  public static CouponViewModel newInstance(CartApiUseCase couponRemoteUseCase, CartHelper useCase) {
    // Argument order follows the constructor: remote use case first, helper second.
    return new CouponViewModel(couponRemoteUseCase, useCase);
  }
}
