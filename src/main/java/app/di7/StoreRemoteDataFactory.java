/*
 * Creates a StoreRepo.RemoteStore from a StoreRemoteApi. get() resolves the API from its provider,
 * passes it to StoreModule.provideRemoteStore and refuses a null result. Its input type matches
 * StoreRemoteApiFactory's output.
 */
package app.di7;

import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;
import com.telterio.order.stores.allstores.data.repository.StoreRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreRemoteDataFactory implements Factory<StoreRepo.RemoteStore> {
  private final StoreModule module;

  /**
   * Resolved anew on each get(), and its value is not kept after construction.
   */
  private final Provider<StoreRemoteApi> storeRemoteApiProvider;

  public StoreRemoteDataFactory(StoreModule module, Provider<StoreRemoteApi> storeRemoteApiProvider) {
    this.module = module;
    this.storeRemoteApiProvider = storeRemoteApiProvider;
  }

  @Override
  public StoreRepo.RemoteStore get() {
    // A new RemoteStore is built per call, from the API the provider returns at that moment.
    return provideStoreRemoteData(module, storeRemoteApiProvider.get());
  }

  public static StoreRemoteDataFactory create(StoreModule module,
      Provider<StoreRemoteApi> storeRemoteApiProvider) {
    return new StoreRemoteDataFactory(module, storeRemoteApiProvider);
  }

  public static StoreRepo.RemoteStore provideStoreRemoteData(StoreModule instance,
      StoreRemoteApi storeRemoteApi) {
    // Delegates to the module's provideRemoteStore, not a method named after this one; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteStore(storeRemoteApi));
  }
}
