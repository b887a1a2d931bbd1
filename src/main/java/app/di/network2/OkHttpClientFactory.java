/*
 * Supplies the OkHttpClient by pulling a logging interceptor from its provider and passing it to
 * NetworkModule.provideOkHttpClient. Both get() and the static proxyOkHttpClient end in
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package app.di.network2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    /**
     * Resolved on every get() and never at construction, so building this factory does not create
     * an interceptor.
     */
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClientFactory(NetworkModule module,
                               Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call yields a new client from the module, because this factory caches nothing.
        return proxyOkHttpClient(module, loggingInterceptorProvider.get());
    }

    public static OkHttpClientFactory create(NetworkModule module,
                                             Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new OkHttpClientFactory(module, loggingInterceptorProvider);
    }

    public static OkHttpClient proxyOkHttpClient(NetworkModule instance,
                                                 HttpLoggingInterceptor loggingInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor));
    }
}
