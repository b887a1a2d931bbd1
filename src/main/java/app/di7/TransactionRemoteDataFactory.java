package app.di7;

import com.telterio.order.order_history.data.datasource.remote.TransactionRemoteApi;
import com.telterio.order.order_history.data.repository.TransactionRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for TransactionRemoteData, built by the module's provideTransactionRemoteData from a
 * TransactionRemoteApi.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionRemoteDataFactory implements Factory<TransactionRepo.TransactionRemoteData> {
  private final TransactionModule module;

  private final Provider<TransactionRemoteApi> p0;

  public TransactionRemoteDataFactory(TransactionModule module,
      Provider<TransactionRemoteApi> p0) {
    this.module = module;
    this.p0 = p0;
  }

  @Override
  public TransactionRepo.TransactionRemoteData get() {
    // The TransactionRemoteApi provider is queried every time get is called.
    return provideTransactionRemoteData(module, p0.get());
  }

  public static TransactionRemoteDataFactory create(TransactionModule module,
      Provider<TransactionRemoteApi> p0) {
    return new TransactionRemoteDataFactory(module, p0);
  }

  public static TransactionRepo.TransactionRemoteData provideTransactionRemoteData(TransactionModule instance,
      TransactionRemoteApi p0) {
    // A null from provideTransactionRemoteData throws here rather than being passed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionRemoteData(p0));
  }
}
