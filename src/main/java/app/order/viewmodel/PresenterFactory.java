/*
 * Supplies StoreListViewModel instances to Dagger: get() takes a StoreRemoteDataUseCase and a
 * StoreLocalRepository from the held providers and hands them, in that order, to the constructor
 * through newInstance.
 */
package app.order.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import store2.StoreLocalRepository;
import store2.StoreRemoteDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<StoreListViewModel> {
  private final Provider<StoreRemoteDataUseCase> repositoryProvider;

  private final Provider<StoreLocalRepository> mapperProvider;

  public PresenterFactory(Provider<StoreRemoteDataUseCase> repositoryProvider,
      Provider<StoreLocalRepository> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StoreListViewModel get() {
    // A new view model is built on every call with fresh values from both providers; this class
    // caches nothing, so any reuse depends on the providers' scope.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static PresenterFactory create(Provider<StoreRemoteDataUseCase> repositoryProvider,
      Provider<StoreLocalRepository> mapperProvider) {
    return new PresenterFactory(repositoryProvider, mapperProvider);
  }

  public static StoreListViewModel newInstance(StoreRemoteDataUseCase repository,
      StoreLocalRepository mapper) {
    return new StoreListViewModel(repository, mapper);
  }
}
