/*
 * Dagger factory that produces a WriteApi. Each call to get pulls a Retrofit from its provider and
 * passes it to WriteModule.provideWriteApi, and a null result from the module throws.
 */
package app.ralnolor.factory;

import com.telterio.ralnolor.data.remote.WriteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteApiFactory implements Factory<WriteApi> {
  private final WriteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WriteApiFactory(WriteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WriteApi get() {
    // Nothing is cached here; the component gets a single instance by wrapping this factory in
    // DoubleCheck.
    return provideWriteApi(module, retrofitProvider.get());
  }

  public static WriteApiFactory create(WriteModule module, Provider<Retrofit> retrofitProvider) {
    return new WriteApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that lets a caller who already has a Retrofit skip the provider.
   */
  public static WriteApi provideWriteApi(WriteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWriteApi(retrofit));
  }
}
