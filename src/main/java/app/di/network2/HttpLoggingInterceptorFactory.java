/*
 * Hands out the HttpLoggingInterceptor that NetworkModule configures, which is the type
 * OkHttpClientFactory asks for. get() goes through the static proxyLoggingInterceptor, which calls
 * provideLoggingInterceptor and rejects a null result.
 */
package app.di.network2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public HttpLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // This factory caches no interceptor, so each call builds a new one through the module.
        return proxyLoggingInterceptor(module);
    }

    public static HttpLoggingInterceptorFactory create(NetworkModule module) {
        return new HttpLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor proxyLoggingInterceptor(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
    }
}
