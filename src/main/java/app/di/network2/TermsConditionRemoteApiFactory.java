/*
 * Supplies the terms-and-conditions remote API by taking a Retrofit from its provider and passing
 * it to TermsModule.provideTermsApi. get() and the static proxyTermsApi share that path, and a
 * null result from the module raises an exception instead of being injected.
 */
package app.di.network2;

import com.telterio.tnc.data.remote.TermsConditionRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsConditionRemoteApiFactory implements Factory<TermsConditionRemoteApi> {
    private final TermsModule module;

    /**
     * Queried on every get(); nothing is held between calls.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TermsConditionRemoteApiFactory(TermsModule module,
                                          Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TermsConditionRemoteApi get() {
        return proxyTermsApi(module, retrofitProvider.get());
    }

    public static TermsConditionRemoteApiFactory create(TermsModule module,
                                                        Provider<Retrofit> retrofitProvider) {
        return new TermsConditionRemoteApiFactory(module, retrofitProvider);
    }

    public static TermsConditionRemoteApi proxyTermsApi(TermsModule instance, Retrofit retrofit) {
        // The module decides how the API object is made from the Retrofit; this method adds only
        // the non-null check.
        return Preconditions.checkNotNullFromProvides(instance.provideTermsApi(retrofit));
    }
}
