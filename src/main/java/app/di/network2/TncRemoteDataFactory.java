/*
 * Supplies the TNCRemoteData object, which is the type TncDomainFactory takes. get() obtains a
 * TermsConditionRemoteApi from its provider and passes it through proxyTncRemoteData to
 * TermsModule.provideTncRemoteData. With the other terms factories it forms a chain from Retrofit
 * to API, then remote data, then domain, then helper.
 */
package app.di.network2;

import com.telterio.tnc.data.remote.TermsConditionRemoteApi;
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
public final class TncRemoteDataFactory implements Factory<TermsandConidtionRepo.TNCRemoteData> {
    private final TermsModule module;

    private final Provider<TermsConditionRemoteApi> remoteApiProvider;

    public TncRemoteDataFactory(TermsModule module,
                                Provider<TermsConditionRemoteApi> remoteApiProvider) {
        this.module = module;
        this.remoteApiProvider = remoteApiProvider;
    }

    @Override
    public TermsandConidtionRepo.TNCRemoteData get() {
        return proxyTncRemoteData(module, remoteApiProvider.get());
    }

    public static TncRemoteDataFactory create(TermsModule module,
                                              Provider<TermsConditionRemoteApi> remoteApiProvider) {
        return new TncRemoteDataFactory(module, remoteApiProvider);
    }

    public static TermsandConidtionRepo.TNCRemoteData proxyTncRemoteData(TermsModule instance,
                                                                         @Nullable TermsConditionRemoteApi termsConditionRemoteApi) {
        // The API argument may be null and is passed on as it is; only the value the module
        // returns is checked, and a null there throws.
        return Preconditions.checkNotNullFromProvides(instance.provideTncRemoteData(termsConditionRemoteApi));
    }
}
