package app.di7;

import app.transaction.domain.StoreSaver;
import com.telterio.order.order_history.data.repository.TransactionRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory typed as StoreSaver, produced by the module's provideTransactionDbRepo from
 * TransactionDbData.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionRepoFactory implements Factory<StoreSaver> {
  private final TransactionModule module;

  private final Provider<TransactionRepo.TransactionDbData> p0;

  public TransactionRepoFactory(TransactionModule module,
      Provider<TransactionRepo.TransactionDbData> p0) {
    this.module = module;
    this.p0 = p0;
  }

  @Override
  public StoreSaver get() {
    // TransactionDbData comes from the provider on each call before building the result.
    return provideTransactionRepo(module, p0.get());
  }

  public static TransactionRepoFactory create(TransactionModule module,
      Provider<TransactionRepo.TransactionDbData> p0) {
    return new TransactionRepoFactory(module, p0);
  }

  public static StoreSaver provideTransactionRepo(TransactionModule instance,
      TransactionRepo.TransactionDbData p0) {
    // The module method called is provideTransactionDbRepo; a null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDbRepo(p0));
  }
}
