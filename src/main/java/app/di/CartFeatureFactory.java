/*
 * Supplies a ViewModelFactory that the module's provideNamedHomeUseCase builds from a
 * HomeDataRepository and an OrderStoreRepo. get() pulls a value from each provider and passes both
 * to the static provideCartFeature, which rejects a null module result with a
 * NullPointerException. Nothing is cached, so every get() goes through the module again.
 */
package app.di;

import app.home.HomeDataRepository;
import app.home.OrderStoreRepo;

import app.notification.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class CartFeatureFactory implements Factory<ViewModelFactory> {
  private final HomeDataModule module;

  private final Provider<HomeDataRepository> homeUseCaseProvider;

  private final Provider<OrderStoreRepo> configUseCaseProvider;

  public CartFeatureFactory(HomeDataModule module,
      Provider<HomeDataRepository> homeUseCaseProvider,
      Provider<OrderStoreRepo> configUseCaseProvider) {
    this.module = module;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The providers are read here, not in the constructor, so the dependencies need not exist
    // until the first get(). Arguments are evaluated left to right, so the repository is fetched
    // before the order-store repo.
    return provideCartFeature(module, homeUseCaseProvider.get(), configUseCaseProvider.get());
  }

  public static CartFeatureFactory create(HomeDataModule module,
      Provider<HomeDataRepository> homeUseCaseProvider,
      Provider<OrderStoreRepo> configUseCaseProvider) {
    return new CartFeatureFactory(module, homeUseCaseProvider, configUseCaseProvider);
  }

  // Static, so a caller that already holds both dependencies can get the result without a factory
  // instance.
  public static ViewModelFactory provideCartFeature(HomeDataModule module,
      HomeDataRepository homeUseCase, OrderStoreRepo configUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideNamedHomeUseCase(homeUseCase, configUseCase));
  }
}
