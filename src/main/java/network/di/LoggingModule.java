/*
 * Supplies the HTTP logging interceptor from NetworkModule.provideLoggingInterceptor; OkHttpModule
 * pulls it through its provider when it builds the client.
 */
package network.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated binding for NetworkModule.provideLoggingInterceptor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public LoggingModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached here, so each get asks the module again; a null from the module throws
    // here instead of reaching the client.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }

  public static LoggingModule create(NetworkModule module) {
    return new LoggingModule(module);
  }
}
