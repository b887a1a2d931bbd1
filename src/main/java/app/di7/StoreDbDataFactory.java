/*
 * Supplies StoreRepo.StoreDbData by calling StoreModule.provideStoreDbData each time get() runs.
 * It has no inputs beyond the module and keeps no instance.
 */
package app.di7;

import com.telterio.order.stores.allstores.data.repository.StoreRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreDbDataFactory implements Factory<StoreRepo.StoreDbData> {
  private final StoreModule module;

  public StoreDbDataFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreRepo.StoreDbData get() {
    return provideStoreDbData(module);
  }

  public static StoreDbDataFactory create(StoreModule module) {
    // Wraps an existing module, so the module must be constructed first.
    return new StoreDbDataFactory(module);
  }

  public static StoreRepo.StoreDbData provideStoreDbData(StoreModule instance) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreDbData());
  }
}
