/*
 * Supplies a StoreSyncUseCase built from store database data. get() resolves StoreRepo.StoreDbData
 * and hands it to StoreModule.provideStoreDbSource. It takes the same input as
 * StoreLocalRepoFactory but calls a different module method.
 */
package app.di7;

import app.stores.usecase.StoreSyncUseCase;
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
public final class StoreRepoFactory implements Factory<StoreSyncUseCase> {
  private final StoreModule module;

  /**
   * Queried on each get(); its type matches what StoreDbDataFactory produces.
   */
  private final Provider<StoreRepo.StoreDbData> storeDbDataProvider;

  public StoreRepoFactory(StoreModule module, Provider<StoreRepo.StoreDbData> storeDbDataProvider) {
    this.module = module;
    this.storeDbDataProvider = storeDbDataProvider;
  }

  @Override
  public StoreSyncUseCase get() {
    // The database data is resolved before the module builds the use case from it.
    return provideStoreRepo(module, storeDbDataProvider.get());
  }

  public static StoreRepoFactory create(StoreModule module, Provider<StoreRepo.StoreDbData> storeDbDataProvider) {
    return new StoreRepoFactory(module, storeDbDataProvider);
  }

  public static StoreSyncUseCase provideStoreRepo(StoreModule instance, StoreRepo.StoreDbData storeDbData) {
    // Despite this method's name, it calls provideStoreDbSource on the module. A null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreDbSource(storeDbData));
  }
}
