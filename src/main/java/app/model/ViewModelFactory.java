/*
 * Dagger-style Factory that builds a CouponViewModel from a CartApiUseCase provider and a
 * CartHelper provider. Each get call asks both providers for a value and passes them to the
 * constructor. create wraps the providers, and newInstance builds directly from ready values.
 */
package app.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cart.remote.CartApiUseCase;
import cart.remote.CartHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<CouponViewModel> {
  private final Provider<CartApiUseCase> repoProvider;

  private final Provider<CartHelper> settingsProvider;

  public ViewModelFactory(Provider<CartApiUseCase> repoProvider,
      Provider<CartHelper> settingsProvider) {
    this.repoProvider = repoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CouponViewModel get() {
    // Whether the view model gets shared or new dependencies depends on what each provider returns
    // on every get call.
    return newInstance(repoProvider.get(), settingsProvider.get());
  }

  public static ViewModelFactory create(Provider<CartApiUseCase> repoProvider,
      Provider<CartHelper> settingsProvider) {
    return new ViewModelFactory(repoProvider, settingsProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with the given values.
   */
  public static CouponViewModel newInstance(CartApiUseCase repo, CartHelper settings) {
    return new CouponViewModel(repo, settings);
  }
}
