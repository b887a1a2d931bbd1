/*
 * Supplies StoreSearchViewModel objects to the dependency graph from two providers stored at
 * construction. Each get() takes one StoreSyncUseCase and one RemoteStoreFetcher and hands them to
 * newInstance, which calls the constructor. create is the static entry the graph uses to build
 * this factory.
 */
package storelocation;

import app.stores.usecase.RemoteStoreFetcher;
import app.stores.usecase.StoreSyncUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory for the @Inject constructor of StoreSearchViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoreSearchViewModelFactory implements Factory<StoreSearchViewModel> {
  // Yields the StoreSyncUseCase passed as the ViewModel's first constructor argument.
  private final Provider<StoreSyncUseCase> storeRepositoryProvider;

  // Yields the RemoteStoreFetcher passed as the second constructor argument.
  private final Provider<RemoteStoreFetcher> deliveryRepositoryProvider;

  public StoreSearchViewModelFactory(Provider<StoreSyncUseCase> storeRepositoryProvider, Provider<RemoteStoreFetcher> deliveryRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public StoreSearchViewModel get() {
    // Both providers are asked again on every call. Whether two ViewModels end up sharing an
    // argument therefore depends on the providers' own scope, not on this factory.
    return newInstance(storeRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }

  public static StoreSearchViewModelFactory create(Provider<StoreSyncUseCase> storeRepositoryProvider, Provider<RemoteStoreFetcher> deliveryRepositoryProvider) {
    return new StoreSearchViewModelFactory(storeRepositoryProvider, deliveryRepositoryProvider);
  }

  public static StoreSearchViewModel newInstance(StoreSyncUseCase storeRepository, RemoteStoreFetcher deliveryRepository) {
    return new StoreSearchViewModel(storeRepository, deliveryRepository);
  }
}
