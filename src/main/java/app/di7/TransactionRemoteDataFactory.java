/*
 * Creates TransactionRepo.TransactionRemoteData from a TransactionRemoteApi. get() resolves the
 * API through its provider, passes it to TransactionModule.provideTransactionRemoteData and
 * returns the result after a non-null check. Its input type matches what
 * TransactionRemoteApiFactory produces.
 */
package app.di7;

import com.telterio.order.order_history.data.datasource.remote.TransactionRemoteApi;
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
public final class TransactionRemoteDataFactory implements Factory<TransactionRepo.TransactionRemoteData> {
  private final TransactionModule module;

  /**
   * Resolved once per get() call, and the API is not stored by this factory.
   */
  private final Provider<TransactionRemoteApi> transactionRemoteApiProvider;

  public TransactionRemoteDataFactory(TransactionModule module,
      Provider<TransactionRemoteApi> transactionRemoteApiProvider) {
    this.module = module;
    this.transactionRemoteApiProvider = transactionRemoteApiProvider;
  }

  @Override
  public TransactionRepo.TransactionRemoteData get() {
    // A new remote data object is built on every call, and nothing is reused between calls.
    return provideTransactionRemoteData(module, transactionRemoteApiProvider.get());
  }

  public static TransactionRemoteDataFactory create(TransactionModule module,
      Provider<TransactionRemoteApi> transactionRemoteApiProvider) {
    return new TransactionRemoteDataFactory(module, transactionRemoteApiProvider);
  }

  public static TransactionRepo.TransactionRemoteData provideTransactionRemoteData(TransactionModule instance,
      TransactionRemoteApi transactionRemoteApi) {
    // A null return from the module raises NullPointerException instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionRemoteData(transactionRemoteApi));
  }
}
