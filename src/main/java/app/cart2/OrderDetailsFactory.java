/*
 * Supplies ReorderViewModel objects through Dagger's Factory interface, built from a transaction
 * remote use case, a store saver and a transaction helper. The constructor only stores the three
 * providers. Each get() call asks every provider for a value, in that order, and hands them to
 * newInstance, so every call builds a new view model. create is a static shortcut for the
 * constructor, and newInstance lets callers that already hold the three dependencies build the
 * view model without providers.
 */
package app.cart2;

import app.transaction.domain.StoreSaver;
import app.transaction.domain.TransactionHelper;
import app.transaction.domain.TransactionRemoteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderDetailsFactory implements Factory<ReorderViewModel> {
  /**
   * The providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider;

  private final Provider<StoreSaver> storeSaverProvider;

  private final Provider<TransactionHelper> transactionHelperProvider;

  public OrderDetailsFactory(Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider,
      Provider<StoreSaver> storeSaverProvider, Provider<TransactionHelper> transactionHelperProvider) {
    this.transactionRemoteUseCaseProvider = transactionRemoteUseCaseProvider;
    this.storeSaverProvider = storeSaverProvider;
    this.transactionHelperProvider = transactionHelperProvider;
  }

  @Override
  public ReorderViewModel get() {
    // Dependencies are fetched on each call, so whether two view models share an instance is
    // decided by each provider, not by this factory.
    return newInstance(transactionRemoteUseCaseProvider.get(), storeSaverProvider.get(), transactionHelperProvider.get());
  }

  public static OrderDetailsFactory create(Provider<TransactionRemoteUseCase> transactionRemoteUseCaseProvider,
      Provider<StoreSaver> storeSaverProvider, Provider<TransactionHelper> transactionHelperProvider) {
    return new OrderDetailsFactory(transactionRemoteUseCaseProvider, storeSaverProvider, transactionHelperProvider);
  }

  public static ReorderViewModel newInstance(TransactionRemoteUseCase transactionRemoteUseCase,
      StoreSaver storeSaver, TransactionHelper transactionHelper) {
    // Passes the arguments straight through in constructor order; a new view model each time.
    return new ReorderViewModel(transactionRemoteUseCase, storeSaver, transactionHelper);
  }
}
