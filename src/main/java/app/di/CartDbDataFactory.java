/*
 * Supplies CartRepo.CartDbData by calling the module's provideCartDbData on every get(), with no
 * other dependencies and no caching. Each request yields a fresh module call, and a null return
 * fails with a NullPointerException.
 */
package app.di;

import com.telterio.order.cart.data.repository.CartRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartDbDataFactory implements Factory<CartRepo.CartDbData> {
  // The only source of the value, fixed at construction.
  private final HomeDataModule module;

  public CartDbDataFactory(HomeDataModule module) {
    this.module = module;
  }

  @Override
  public CartRepo.CartDbData get() {
    return provideCartDbData(module);
  }

  // Equivalent to the constructor; the static way to build the factory.
  public static CartDbDataFactory create(HomeDataModule module) {
    return new CartDbDataFactory(module);
  }

  public static CartRepo.CartDbData provideCartDbData(HomeDataModule module) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideCartDbData());
  }
}
