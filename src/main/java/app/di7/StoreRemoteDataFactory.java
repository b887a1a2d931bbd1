package app.di7;

import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;
import com.telterio.order.stores.allstores.data.repository.StoreRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for StoreRepo.RemoteStore, built by the module's provideRemoteStore from a
 * StoreRemoteApi.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreRemoteDataFactory implements Factory<StoreRepo.RemoteStore> {
  private final StoreModule module;

  private final Provider<StoreRemoteApi> p0;

  public StoreRemoteDataFactory(StoreModule module, Provider<StoreRemoteApi> p0) {
    this.module = module;
    this.p0 = p0;
  }

  @Override
  public StoreRepo.RemoteStore get() {
    // The StoreRemoteApi provider is asked on every call, so sharing depends on that provider.
    return provideStoreRemoteData(module, p0.get());
  }

  public static StoreRemoteDataFactory create(StoreModule module,
      Provider<StoreRemoteApi> p0) {
    return new StoreRemoteDataFactory(module, p0);
  }

  public static StoreRepo.RemoteStore provideStoreRemoteData(StoreModule instance,
      StoreRemoteApi p0) {
    // A null from provideRemoteStore throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteStore(p0));
  }
}
