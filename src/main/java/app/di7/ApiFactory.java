/*
 * Supplies Api by passing a Retrofit from its provider into ApiModule.provideApi. get() and the
 * static proxyApi follow the same route, and a null from the module becomes an exception rather
 * than an injected null.
 */
package app.di7;

import com.telterio.order.core.util.network.Api;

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
public final class ApiFactory implements Factory<Api> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Api get() {
        // Each call asks the module for a new Api, since nothing is cached in this factory.
        return proxyApi(module, retrofitProvider.get());
    }

    public static ApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiFactory(module, retrofitProvider);
    }

    public static Api proxyApi(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
    }
}
