/*
 * Supplies a CartHelper from the module's provideCartUseCase on each get(), taking no other
 * dependencies and caching nothing. A null return from the module ends in a NullPointerException.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cart.remote.CartHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartLocalSourceFactory implements Factory<CartHelper> {
  private final HomeDataModule module;

  public CartLocalSourceFactory(HomeDataModule module) {
    this.module = module;
  }

  @Override
  public CartHelper get() {
    // Delegates to the static method, so the direct-call path and the factory path share one null
    // check.
    return provideCartLocalSource(module);
  }

  public static CartLocalSourceFactory create(HomeDataModule module) {
    return new CartLocalSourceFactory(module);
  }

  public static CartHelper provideCartLocalSource(HomeDataModule module) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideCartUseCase());
  }
}
