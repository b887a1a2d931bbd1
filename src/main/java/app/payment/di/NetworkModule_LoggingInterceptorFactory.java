/*
 * Factory for the HttpLoggingInterceptor binding: get() delegates to the module on every call and
 * keeps nothing between calls. The static create and provideLoggingInterceptor methods let a
 * component build the factory or call the provider directly without an instance.
 */
package app.payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_LoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    // A null from the module's provideLoggingInterceptor fails here with a NullPointerException
    // rather than reaching OkHttpClient construction.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
