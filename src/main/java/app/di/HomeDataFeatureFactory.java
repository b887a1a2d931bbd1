/*
 * Supplies a ViewModelFactory by passing a LogoutDataSource from its provider to the module on
 * each get(). Its input is the type HomeDataUseCaseFactory supplies, so the two chain: remote data
 * becomes a LogoutDataSource, which becomes a ViewModelFactory. No result is cached between calls.
 */
package app.di;

import app.home.LogoutDataSource;

import app.notification.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for a ViewModelFactory built from LogoutDataSource through the module's
 * provideNamedMoreUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeDataFeatureFactory implements Factory<ViewModelFactory> {
  private final HomeDataModule module;

  // The constructor only stores this; it is first called at get().
  private final Provider<LogoutDataSource> homeDataUseCaseProvider;

  public HomeDataFeatureFactory(HomeDataModule module,
      Provider<LogoutDataSource> homeDataUseCaseProvider) {
    this.module = module;
    this.homeDataUseCaseProvider = homeDataUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // A fresh LogoutDataSource is requested for every ViewModelFactory unless the provider itself
    // reuses one.
    return provideHomeDataFeature(module, homeDataUseCaseProvider.get());
  }

  // Static creator taking the same arguments as the constructor.
  public static HomeDataFeatureFactory create(HomeDataModule module,
      Provider<LogoutDataSource> homeDataUseCaseProvider) {
    return new HomeDataFeatureFactory(module, homeDataUseCaseProvider);
  }

  public static ViewModelFactory provideHomeDataFeature(HomeDataModule module,
      LogoutDataSource homeDataUseCase) {
    // The module result goes through Preconditions.checkNotNullFromProvides; the LogoutDataSource argument is passed on
    // unchecked.
    return Preconditions.checkNotNullFromProvides(module.provideNamedMoreUseCase(homeDataUseCase));
  }
}
