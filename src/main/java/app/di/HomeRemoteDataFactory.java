/*
 * Supplies HomeRepo.HomeRemoteData, which the module builds from a HomeRemoteApi. get() fetches
 * the API from its provider and passes it to provideHomeRemoteData, whose result is null-checked.
 * Its output type is the input of HomeUseCaseFactory and HomeDataUseCaseFactory, so it sits
 * between the API and both of those factories.
 */
package app.di;

import com.telterio.home.data.repository.HomeRepo;
import com.telterio.home.data.source.remote.HomeRemoteApi;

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
public final class HomeRemoteDataFactory implements Factory<HomeRepo.HomeRemoteData> {
  private final HomeDataModule module;

  // Consulted on every get(), not once.
  private final Provider<HomeRemoteApi> remoteApiProvider;

  public HomeRemoteDataFactory(HomeDataModule module,
      Provider<HomeRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public HomeRepo.HomeRemoteData get() {
    // No caching: repeated calls produce repeated module calls.
    return provideHomeRemoteData(module, remoteApiProvider.get());
  }

  public static HomeRemoteDataFactory create(HomeDataModule module,
      Provider<HomeRemoteApi> remoteApiProvider) {
    return new HomeRemoteDataFactory(module, remoteApiProvider);
  }

  public static HomeRepo.HomeRemoteData provideHomeRemoteData(HomeDataModule module,
      HomeRemoteApi remoteApi) {
    // The module result goes through Preconditions.checkNotNullFromProvides; the remoteApi argument itself is passed on
    // unchecked.
    return Preconditions.checkNotNullFromProvides(module.provideHomeRemoteData(remoteApi));
  }
}
