/*
 * Supplies TransactionViewModel objects through Dagger's Factory interface, built from a single
 * transaction remote use case. get() asks the stored provider for the use case on each call and
 * passes it to newInstance, so every call builds a new view model. create wraps the constructor.
 */
package app.cart2;

import app.transaction.domain.TransactionRemoteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderSummaryFactory implements Factory<TransactionViewModel> {
  private final Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider;

  public OrderSummaryFactory(Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider) {
    this.transactionRemoteUseCaseProvider = transactionRemoteUseCaseProvider;
  }

  @Override
  public TransactionViewModel get() {
    // The use case is resolved here at call time, not when the factory is built.
    return newInstance(transactionRemoteUseCaseProvider.get());
  }

  public static OrderSummaryFactory create(Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider) {
    return new OrderSummaryFactory(transactionRemoteUseCaseProvider);
  }

  public static TransactionViewModel newInstance(TransactionRemoteUseCase transactionRemoteUseCase) {
    return new TransactionViewModel(transactionRemoteUseCase);
  }
}
