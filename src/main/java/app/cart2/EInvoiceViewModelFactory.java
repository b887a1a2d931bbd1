/*
 * Builds EInvoiceViewModel instances from an injected provider of the transaction use case. get()
 * fetches the use case from the provider on every call and hands it to the constructor, so
 * instances are never shared.
 */
package app.cart2;

import app.transaction.domain.TransactionRemoteUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory for the @Inject constructor of EInvoiceViewModel: a new instance on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EInvoiceViewModelFactory implements Factory<EInvoiceViewModel> {
  // Kept as a provider rather than a resolved instance, so that the use case is fetched again on
  // each get().
  private final Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider;

  public EInvoiceViewModelFactory(Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider) {
    this.transactionRemoteUseCaseProvider = transactionRemoteUseCaseProvider;
  }

  @Override
  public EInvoiceViewModel get() {
    // Resolves the provider on each call and passes the result through newInstance, which gives
    // the same construction path as the static call.
    return newInstance(transactionRemoteUseCaseProvider.get());
  }

  // A static entry point that wraps the provider in a new factory.
  public static EInvoiceViewModelFactory create(Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider) {
    return new EInvoiceViewModelFactory(transactionRemoteUseCaseProvider);
  }

  // Builds the view model directly from an already resolved use case, without any provider.
  public static EInvoiceViewModel newInstance(TransactionRemoteUseCase transactionRemoteUseCase) {
    return new EInvoiceViewModel(transactionRemoteUseCase);
  }
}
