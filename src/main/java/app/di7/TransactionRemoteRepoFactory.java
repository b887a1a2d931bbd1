/*
 * Produces a TransactionRemoteUseCase from TransactionRepo.TransactionRemoteData. get() resolves
 * the remote data through its provider and hands it to TransactionModule.provideTransactionRepo.
 * Its input matches TransactionRemoteDataFactory's output, so the two can form a chain from
 * Retrofit to API to remote data to use case.
 */
package app.di7;

import app.transaction.domain.TransactionRemoteUseCase;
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
public final class TransactionRemoteRepoFactory implements Factory<TransactionRemoteUseCase> {
  private final TransactionModule module;

  /**
   * Queried on each get(); the value is not held after the use case is built.
   */
  private final Provider<TransactionRepo.TransactionRemoteData> transactionRemoteDataProvider;

  public TransactionRemoteRepoFactory(TransactionModule module,
      Provider<TransactionRepo.TransactionRemoteData> transactionRemoteDataProvider) {
    this.module = module;
    this.transactionRemoteDataProvider = transactionRemoteDataProvider;
  }

  @Override
  public TransactionRemoteUseCase get() {
    // The remote data is resolved first, because the module builds the use case from it.
    return provideTransactionRemoteRepo(module, transactionRemoteDataProvider.get());
  }

  public static TransactionRemoteRepoFactory create(TransactionModule module,
      Provider<TransactionRepo.TransactionRemoteData> transactionRemoteDataProvider) {
    return new TransactionRemoteRepoFactory(module, transactionRemoteDataProvider);
  }

  public static TransactionRemoteUseCase provideTransactionRemoteRepo(TransactionModule instance,
      TransactionRepo.TransactionRemoteData transactionRemoteData) {
    // Calls the module's provideTransactionRepo, not a method named after this one. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionRepo(transactionRemoteData));
  }
}
