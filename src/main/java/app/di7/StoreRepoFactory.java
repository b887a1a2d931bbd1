package app.di7;

import app.stores.usecase.StoreSyncUseCase;
import com.telterio.order.stores.allstores.data.repository.StoreRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory typed as StoreSyncUseCase, built by the module's provideStoreDbSource from StoreDbData.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreRepoFactory implements Factory<StoreSyncUseCase> {
  private final StoreModule module;

  private final Provider<StoreRepo.StoreDbData> p0;

  public StoreRepoFactory(StoreModule module, Provider<StoreRepo.StoreDbData> p0) {
    this.module = module;
    this.p0 = p0;
  }

  @Override
  public StoreSyncUseCase get() {
    // StoreDbData is fetched from its provider each time get is called.
    return provideStoreRepo(module, p0.get());
  }

  public static StoreRepoFactory create(StoreModule module, Provider<StoreRepo.StoreDbData> p0) {
    return new StoreRepoFactory(module, p0);
  }

  public static StoreSyncUseCase provideStoreRepo(StoreModule instance, StoreRepo.StoreDbData p0) {
    // The called module method is provideStoreDbSource; a null result from it is rejected with an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreDbSource(p0));
  }
}
