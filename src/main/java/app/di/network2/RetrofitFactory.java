/*
 * Supplies the Retrofit instance: get() resolves a Gson and an OkHttpClient from its two
 * providers, then hands both to NetworkModule.provideRetrofit through the static proxyRetrofit,
 * whose null check turns a null module result into an exception.
 */
package app.di.network2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory(NetworkModule module, Provider<com.google.gson.Gson> gsonProvider,
                           Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Arguments are evaluated left to right, so the Gson provider is asked before the client
        // provider; neither result is cached here, so each call builds a fresh Retrofit.
        return proxyRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static RetrofitFactory create(NetworkModule module,
                                         Provider<com.google.gson.Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit proxyRetrofit(NetworkModule instance, com.google.gson.Gson gsonCon,
                                         OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gsonCon, okHttpClient));
    }
}
