/*
 * Builds RemoteStoreFetcher objects for the dependency graph. create wraps a provider of the
 * remote store, and each get() asks that provider for a store and passes it to newInstance, which
 * calls the constructor directly.
 */
package app.stores.usecase;

import com.telterio.order.stores.allstores.data.repository.StoreRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory for the @Inject constructor of RemoteStoreFetcher: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RemoteStoreFetcherFactory implements Factory<RemoteStoreFetcher> {
  private final Provider<StoreRepo.RemoteStore> remoteStoreProvider;

  public RemoteStoreFetcherFactory(Provider<StoreRepo.RemoteStore> remoteStoreProvider) {
    this.remoteStoreProvider = remoteStoreProvider;
  }

  @Override
  public RemoteStoreFetcher get() {
    // The provider is queried on every call, so whether two fetchers share one remote store
    // depends on how that provider is scoped.
    return newInstance(remoteStoreProvider.get());
  }

  public static RemoteStoreFetcherFactory create(Provider<StoreRepo.RemoteStore> remoteStoreProvider) {
    return new RemoteStoreFetcherFactory(remoteStoreProvider);
  }

  public static RemoteStoreFetcher newInstance(StoreRepo.RemoteStore remoteStore) {
    return new RemoteStoreFetcher(remoteStore);
  }
}
