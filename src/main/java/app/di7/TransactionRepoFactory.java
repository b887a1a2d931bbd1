/*
 * Supplies a StoreSaver built from transaction database data. get() resolves
 * TransactionRepo.TransactionDbData from its provider and passes it to
 * TransactionModule.provideTransactionDbRepo, which must return a non-null value.
 */
package app.di7;

import app.transaction.domain.StoreSaver;
import com.telterio.order.order_history.data.repository.TransactionRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionRepoFactory implements Factory<StoreSaver> {
  private final TransactionModule module;

  /**
   * Its type matches the output of TransactionDbDataFactory; it is asked for a value on every
   * get().
   */
  private final Provider<TransactionRepo.TransactionDbData> transactionDbDataProvider;

  public TransactionRepoFactory(TransactionModule module,
      Provider<TransactionRepo.TransactionDbData> transactionDbDataProvider) {
    this.module = module;
    this.transactionDbDataProvider = transactionDbDataProvider;
  }

  @Override
  public StoreSaver get() {
    // The database data is resolved before the module builds the StoreSaver, and a new one is
    // built per call.
    return provideTransactionRepo(module, transactionDbDataProvider.get());
  }

  public static TransactionRepoFactory create(TransactionModule module,
      Provider<TransactionRepo.TransactionDbData> transactionDbDataProvider) {
    return new TransactionRepoFactory(module, transactionDbDataProvider);
  }

  public static StoreSaver provideTransactionRepo(TransactionModule instance,
      TransactionRepo.TransactionDbData transactionDbData) {
    // Delegates to provideTransactionDbRepo despite this method's name; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDbRepo(transactionDbData));
  }
}
