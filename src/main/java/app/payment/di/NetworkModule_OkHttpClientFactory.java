/*
 * Factory for the OkHttpClient binding, which depends on a logging interceptor: each get() first
 * asks the interceptor provider for an instance, then hands it to the module to build the client.
 * The factory stores only the module and that provider, so it caches no client itself.
 */
package app.payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on each call, so whether separate clients share one interceptor
    // depends on the scoping of loggingProvider, not on this factory.
    return provideOkHttpClient(module, loggingProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingProvider) {
    return new NetworkModule_OkHttpClientFactory(module, loggingProvider);
  }

  /**
   * The static form takes an already resolved interceptor, so callers that hold one can build a
   * client without going through a Provider.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor logging) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(logging));
  }
}
