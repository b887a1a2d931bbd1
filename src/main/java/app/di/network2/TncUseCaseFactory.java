/*
 * Supplies the TncHelper at the end of the terms chain: get() obtains a TncDomain from its
 * provider and hands it through proxyNamedTncHelper to TermsModule.provideNamedTncHelper, and
 * checkNotNullFromProvides rejects a null helper.
 */
package app.di.network2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.terms2.TncDomain;

import org.jetbrains.annotations.Nullable;

import viewmodel.TncHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TncUseCaseFactory implements Factory<TncHelper> {
    private final TermsModule module;

    /**
     * Read only inside get(), so no TncDomain is built until a helper is requested.
     */
    private final Provider<TncDomain> tncDomainProvider;

    public TncUseCaseFactory(TermsModule module, Provider<TncDomain> tncDomainProvider) {
        this.module = module;
        this.tncDomainProvider = tncDomainProvider;
    }

    @Override
    public TncHelper get() {
        return proxyNamedTncHelper(module, tncDomainProvider.get());
    }

    public static TncUseCaseFactory create(TermsModule module,
                                           Provider<TncDomain> tncDomainProvider) {
        return new TncUseCaseFactory(module, tncDomainProvider);
    }

    public static TncHelper proxyNamedTncHelper(TermsModule instance,
                                                @Nullable TncDomain tncDomain) {
        // The domain passes through unchecked even though it may be null; only the returned helper
        // is tested.
        return Preconditions.checkNotNullFromProvides(instance.provideNamedTncHelper(tncDomain));
    }
}
