/*
 * Dagger factory that creates an EInvoiceViewModel from a TransactionRemoteUseCase provider.
 * create wraps a provider in a new factory, get resolves that provider and calls newInstance, and
 * newInstance passes the use case to the EInvoiceViewModel constructor.
 */
package app.cart2;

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
public final class CartViewModelFactory implements Factory<EInvoiceViewModel> {
    // Dagger provider for the single constructor dependency. get() resolves it on every call, so
    // each call builds a new EInvoiceViewModel.
    private final Provider<TransactionRemoteUseCase> provider;

    public CartViewModelFactory(Provider<TransactionRemoteUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public EInvoiceViewModel get() {
        return newInstance(provider.get());
    }

    public static CartViewModelFactory create(Provider<TransactionRemoteUseCase> provider) {
        return new CartViewModelFactory(provider);
    }

    // Can be called without a factory instance when the use case is already available.
    public static EInvoiceViewModel newInstance(TransactionRemoteUseCase remoteUseCase) {
        return new EInvoiceViewModel(remoteUseCase);
    }
}
