/*
 * Supplies a CartHelper by calling AddressCartModule.provideCartHelper on each get(). It has no
 * dependencies and applies a null check to the result.
 */
package app.di7;

import cart.remote.CartHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartUseCaseFactory implements Factory<CartHelper> {
  private final AddressCartModule module;

  public CartUseCaseFactory(AddressCartModule module) {
    this.module = module;
  }

  @Override
  public CartHelper get() {
    return provideCartUseCase(module);
  }

  public static CartUseCaseFactory create(AddressCartModule module) {
    return new CartUseCaseFactory(module);
  }

  public static CartHelper provideCartUseCase(AddressCartModule instance) {
    // Delegates to provideCartHelper despite its own name; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCartHelper());
  }
}
