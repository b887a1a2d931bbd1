/*
 * Supplies TransactionRepo.TransactionDbData by calling TransactionModule.provideTransactionDbData
 * on every get(). It has no other dependencies, stores nothing between calls and rejects a null
 * result.
 */
package app.di7;

import com.telterio.order.order_history.data.repository.TransactionRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionDbDataFactory implements Factory<TransactionRepo.TransactionDbData> {
  private final TransactionModule module;

  public TransactionDbDataFactory(TransactionModule module) {
    this.module = module;
  }

  @Override
  public TransactionRepo.TransactionDbData get() {
    // Each call asks the module again, so callers get whatever instance the module method returns
    // that time.
    return provideTransactionDbData(module);
  }

  public static TransactionDbDataFactory create(TransactionModule module) {
    return new TransactionDbDataFactory(module);
  }

  public static TransactionRepo.TransactionDbData provideTransactionDbData(TransactionModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDbData());
  }
}
