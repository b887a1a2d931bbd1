/*
 * Supplies a LogoutDataSource that the module's provideMoreUseCase builds from
 * HomeRepo.HomeRemoteData. get() asks its provider for the remote data and hands it to the static
 * provideHomeDataUseCase. A null module result throws a NullPointerException instead of reaching
 * callers.
 */
package app.di;

import app.home.LogoutDataSource;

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
public final class HomeDataUseCaseFactory implements Factory<LogoutDataSource> {
  private final HomeDataModule module;

  // HomeUseCaseFactory takes the same input type, so one remote-data binding can feed both.
  private final Provider<HomeRepo.HomeRemoteData> remoteDataProvider;

  public HomeDataUseCaseFactory(HomeDataModule module,
      Provider<HomeRepo.HomeRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public LogoutDataSource get() {
    return provideHomeDataUseCase(module, remoteDataProvider.get());
  }

  public static HomeDataUseCaseFactory create(HomeDataModule module,
      Provider<HomeRepo.HomeRemoteData> remoteDataProvider) {
    return new HomeDataUseCaseFactory(module, remoteDataProvider);
  }

  // Usable directly when the caller already holds the remote data.
  public static LogoutDataSource provideHomeDataUseCase(HomeDataModule module,
      HomeRepo.HomeRemoteData remoteData) {
    // The module result goes through Preconditions.checkNotNullFromProvides, and the provider is read on each get().
    return Preconditions.checkNotNullFromProvides(module.provideMoreUseCase(remoteData));
  }
}
