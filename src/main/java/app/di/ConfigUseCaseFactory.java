/*
 * Supplies an OrderStoreRepo by calling the module's provideHomeUseCase on every get(), with no
 * dependency besides the module and no caching. A null module return becomes a
 * NullPointerException.
 */
package app.di;

import app.home.OrderStoreRepo;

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
public final class ConfigUseCaseFactory implements Factory<OrderStoreRepo> {
  private final HomeDataModule module;

  public ConfigUseCaseFactory(HomeDataModule module) {
    this.module = module;
  }

  @Override
  public OrderStoreRepo get() {
    // Only forwards to the static method, so both paths behave the same.
    return provideConfigUseCase(module);
  }

  public static ConfigUseCaseFactory create(HomeDataModule module) {
    return new ConfigUseCaseFactory(module);
  }

  public static OrderStoreRepo provideConfigUseCase(HomeDataModule module) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideHomeUseCase());
  }
}
