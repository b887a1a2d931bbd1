/*
 * Supplies TncDomain from the terms remote-data source: get() pulls a TNCRemoteData from its
 * provider and passes it through proxyTncDomain to TermsModule.provideTncRepository. The argument
 * is marked nullable and forwarded unchecked, while the module's result must be non-null or
 * checkNotNullFromProvides throws.
 */
package app.di.network2;

import app.terms2.TncDomain;
import com.telterio.tnc.data.repository.TermsandConidtionRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TncDomainFactory implements Factory<TncDomain> {
    private final TermsModule module;

    /**
     * Resolved on each get(), so every TncDomain is built from whatever remote-data object this
     * provider returns at that moment.
     */
    private final Provider<TermsandConidtionRepo.TNCRemoteData> remoteDataProvider;

    public TncDomainFactory(TermsModule module,
                            Provider<TermsandConidtionRepo.TNCRemoteData> remoteDataProvider) {
        this.module = module;
        this.remoteDataProvider = remoteDataProvider;
    }

    @Override
    public TncDomain get() {
        return proxyTncDomain(module, remoteDataProvider.get());
    }

    public static TncDomainFactory create(TermsModule module,
                                          Provider<TermsandConidtionRepo.TNCRemoteData> remoteDataProvider) {
        return new TncDomainFactory(module, remoteDataProvider);
    }

    public static TncDomain proxyTncDomain(TermsModule instance,
                                                  @Nullable TermsandConidtionRepo.TNCRemoteData tncRemoteData) {
        return Preconditions.checkNotNullFromProvides(instance.provideTncRepository(tncRemoteData));
    }
}
