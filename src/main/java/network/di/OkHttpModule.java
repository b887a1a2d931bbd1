/*
 * Supplies the OkHttpClient from NetworkModule.provideOkHttpClient and feeds it the logging
 * interceptor taken from the provider it was built with; RetrofitModule then takes this client.
 * The interceptor's provider must exist before this one is created.
 */
package network.di;

import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated binding for NetworkModule.provideOkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpModule implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpModule(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched from its provider on every get and then handed to the module; a
    // null client throws here.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(loggingInterceptorProvider.get()));
  }

  public static OkHttpModule create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpModule(module, loggingInterceptorProvider);
  }
}
