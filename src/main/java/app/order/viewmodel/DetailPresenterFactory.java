/*
 * Supplies StoreOrderViewModel instances to Dagger: get() pulls one StoreRemoteDataUseCase and one
 * StoreLocalRepository from the held providers and passes them, in that order, to the view model
 * constructor through newInstance.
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
public final class DetailPresenterFactory implements Factory<StoreOrderViewModel> {
  private final Provider<StoreRemoteDataUseCase> repositoryProvider;

  private final Provider<StoreLocalRepository> mapperProvider;

  public DetailPresenterFactory(Provider<StoreRemoteDataUseCase> repositoryProvider,
      Provider<StoreLocalRepository> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StoreOrderViewModel get() {
    // Each call asks both providers again and builds a new view model; this class keeps no
    // instance, so any sharing depends on the providers' own scope.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static DetailPresenterFactory create(Provider<StoreRemoteDataUseCase> repositoryProvider,
      Provider<StoreLocalRepository> mapperProvider) {
    return new DetailPresenterFactory(repositoryProvider, mapperProvider);
  }

  public static StoreOrderViewModel newInstance(StoreRemoteDataUseCase repository,
      StoreLocalRepository mapper) {
    return new StoreOrderViewModel(repository, mapper);
  }
}
