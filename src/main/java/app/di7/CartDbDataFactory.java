/*
 * Supplies CartRepo.CartDbData by calling AddressCartModule.provideCartDbData each time get()
 * runs. It has no other inputs and caches nothing.
 */
package app.di7;

import com.telterio.order.cart.data.repository.CartRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartDbDataFactory implements Factory<CartRepo.CartDbData> {
  private final AddressCartModule module;

  public CartDbDataFactory(AddressCartModule module) {
    this.module = module;
  }

  @Override
  public CartRepo.CartDbData get() {
    return provideCartDbData(module);
  }

  public static CartDbDataFactory create(AddressCartModule module) {
    // Only wraps the given module, so the module must already be constructed when the factory is
    // made.
    return new CartDbDataFactory(module);
  }

  public static CartRepo.CartDbData provideCartDbData(AddressCartModule instance) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCartDbData());
  }
}
