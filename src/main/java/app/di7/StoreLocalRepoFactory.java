/*
 * Builds a StoreLocalRepository from store database data. get() resolves StoreRepo.StoreDbData
 * through its provider and passes it to StoreModule.provideStoreRepo, returning the result only if
 * it is non-null.
 */
package app.di7;

import com.telterio.order.stores.allstores.data.repository.StoreRepo;
import store2.StoreLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreLocalRepoFactory implements Factory<StoreLocalRepository> {
  private final StoreModule module;

  /**
   * Fed by the same type that StoreDbDataFactory produces, and asked for a value on every get().
   */
  private final Provider<StoreRepo.StoreDbData> storeDbDataProvider;

  public StoreLocalRepoFactory(StoreModule module, Provider<StoreRepo.StoreDbData> storeDbDataProvider) {
    this.module = module;
    this.storeDbDataProvider = storeDbDataProvider;
  }

  @Override
  public StoreLocalRepository get() {
    // Resolves the database data, then lets the module build the repository around it.
    return provideStoreLocalRepo(module, storeDbDataProvider.get());
  }

  public static StoreLocalRepoFactory create(StoreModule module,
      Provider<StoreRepo.StoreDbData> storeDbDataProvider) {
    return new StoreLocalRepoFactory(module, storeDbDataProvider);
  }

  public static StoreLocalRepository provideStoreLocalRepo(StoreModule instance,
      StoreRepo.StoreDbData storeDbData) {
    // Calls the module's provideStoreRepo, not a method named after this one; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRepo(storeDbData));
  }
}
