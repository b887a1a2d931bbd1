/*
 * Supplies a HomeDataRepository that the module's provideHomeRemoteUseCase builds from
 * HomeRepo.HomeRemoteData. get() fetches the remote data from its provider and forwards it to the
 * static method, where a null module result throws a NullPointerException. CartFeatureFactory and
 * HomeFeatureFactory both take its output type as one of their two inputs.
 */
package app.di;

import app.home.HomeDataRepository;

import com.telterio.home.data.repository.HomeRepo;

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
public final class HomeUseCaseFactory implements Factory<HomeDataRepository> {
  private final HomeDataModule module;

  // Read only at get(); the constructor just stores it.
  private final Provider<HomeRepo.HomeRemoteData> remoteDataProvider;

  public HomeUseCaseFactory(HomeDataModule module,
      Provider<HomeRepo.HomeRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public HomeDataRepository get() {
    return provideHomeUseCase(module, remoteDataProvider.get());
  }

  // Same as calling the constructor.
  public static HomeUseCaseFactory create(HomeDataModule module,
      Provider<HomeRepo.HomeRemoteData> remoteDataProvider) {
    return new HomeUseCaseFactory(module, remoteDataProvider);
  }

  public static HomeDataRepository provideHomeUseCase(HomeDataModule module,
      HomeRepo.HomeRemoteData remoteData) {
    // The module result goes through Preconditions.checkNotNullFromProvides, and each call produces whatever the module
    // returns, with no caching here.
    return Preconditions.checkNotNullFromProvides(module.provideHomeRemoteUseCase(remoteData));
  }
}
