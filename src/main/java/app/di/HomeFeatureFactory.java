/*
 * Supplies a ViewModelFactory made by the module's provideNamedHomeUseCaseCopy from a
 * HomeDataRepository and an OrderStoreRepo. CartFeatureFactory takes the same inputs but calls
 * provideNamedHomeUseCase, so the two can yield different factories from identical dependencies.
 * Each get() reads both providers and calls the module again.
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
public final class HomeFeatureFactory implements Factory<ViewModelFactory> {
  private final HomeDataModule module;

  private final Provider<HomeDataRepository> homeUseCaseProvider;

  private final Provider<OrderStoreRepo> configUseCaseProvider;

  public HomeFeatureFactory(HomeDataModule module,
      Provider<HomeDataRepository> homeUseCaseProvider,
      Provider<OrderStoreRepo> configUseCaseProvider) {
    this.module = module;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Arguments are evaluated left to right, so the repository is fetched before the order-store
    // repo.
    return provideHomeFeature(module, homeUseCaseProvider.get(), configUseCaseProvider.get());
  }

  public static HomeFeatureFactory create(HomeDataModule module,
      Provider<HomeDataRepository> homeUseCaseProvider,
      Provider<OrderStoreRepo> configUseCaseProvider) {
    return new HomeFeatureFactory(module, homeUseCaseProvider, configUseCaseProvider);
  }

  public static ViewModelFactory provideHomeFeature(HomeDataModule module,
      HomeDataRepository homeUseCase, OrderStoreRepo configUseCase) {
    // A null from the module throws a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideNamedHomeUseCaseCopy(homeUseCase, configUseCase));
  }
}
