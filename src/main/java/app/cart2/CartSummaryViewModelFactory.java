/*
 * Dagger factory that builds a TransactionFooterViewModel from three providers: a
 * TransactionRemoteUseCase, a StoreSaver and a TransactionHelper. get resolves each provider on
 * every call and hands the results to newInstance, so each call makes a new view model from
 * whatever those providers return. create and the constructor build the factory in the same way,
 * and newInstance can be called directly when the dependencies are already at hand.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CartSummaryViewModelFactory implements Factory<TransactionFooterViewModel> {
    // The field names don't match the types: cartProvider supplies the TransactionRemoteUseCase,
    // orderProvider the StoreSaver and configProvider the TransactionHelper.
    private final Provider<TransactionRemoteUseCase> cartProvider;

    private final Provider<StoreSaver> orderProvider;

    private final Provider<TransactionHelper> configProvider;

    public CartSummaryViewModelFactory(Provider<TransactionRemoteUseCase> cartProvider,
                                       Provider<StoreSaver> orderProvider,
                                       Provider<TransactionHelper> configProvider) {
        this.cartProvider = cartProvider;
        this.orderProvider = orderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public TransactionFooterViewModel get() {
        // The argument order must match the TransactionFooterViewModel constructor. The last two
        // parameters are named orderUseCase and configUseCase, but their types are StoreSaver and
        // TransactionHelper.
        return newInstance(cartProvider.get(), orderProvider.get(), configProvider.get());
    }

    public static CartSummaryViewModelFactory create(
            Provider<TransactionRemoteUseCase> cartProvider, Provider<StoreSaver> orderProvider,
            Provider<TransactionHelper> configProvider) {
        return new CartSummaryViewModelFactory(cartProvider, orderProvider, configProvider);
    }

    public static TransactionFooterViewModel newInstance(TransactionRemoteUseCase remoteUseCase,
                                                   StoreSaver orderUseCase,
                                                   TransactionHelper configUseCase) {
        return new TransactionFooterViewModel(remoteUseCase, orderUseCase, configUseCase);
    }
}
