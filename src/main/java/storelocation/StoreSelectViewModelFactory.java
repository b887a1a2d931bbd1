/*
 * Supplies StoreSelectViewModel objects to the dependency graph in the same way as the search
 * factory. The two providers are stored at construction, and each get() resolves both and passes
 * them to newInstance, which calls the constructor. create is the static entry the graph uses.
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
 * Generated factory for the @Inject constructor of StoreSelectViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoreSelectViewModelFactory implements Factory<StoreSelectViewModel> {
  // Yields the StoreSyncUseCase that becomes the ViewModel's first constructor argument.
  private final Provider<StoreSyncUseCase> storeRepositoryProvider;

  // Yields the RemoteStoreFetcher that becomes the second constructor argument.
  private final Provider<RemoteStoreFetcher> deliveryRepositoryProvider;

  public StoreSelectViewModelFactory(Provider<StoreSyncUseCase> storeRepositoryProvider, Provider<RemoteStoreFetcher> deliveryRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public StoreSelectViewModel get() {
    // Resolves both providers on each call, so every get() returns a new StoreSelectViewModel.
    return newInstance(storeRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }

  public static StoreSelectViewModelFactory create(Provider<StoreSyncUseCase> storeRepositoryProvider, Provider<RemoteStoreFetcher> deliveryRepositoryProvider) {
    return new StoreSelectViewModelFactory(storeRepositoryProvider, deliveryRepositoryProvider);
  }

  public static StoreSelectViewModel newInstance(StoreSyncUseCase storeRepository, RemoteStoreFetcher deliveryRepository) {
    return new StoreSelectViewModel(storeRepository, deliveryRepository);
  }
}
