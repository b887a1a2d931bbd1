/*
 * Supplies SignUpApi: each get call reads a Retrofit from retrofitProvider and passes it to
 * AppModule.createSignUpApi. Whether the same api comes back each time depends on that module
 * method and on the Retrofit provider, since nothing is cached here.
 */
package app.signup.factory;

import appmodule.AppModule;

import com.telterio.main.data.source.remote.SignUpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Factory for SignUpApi, built from the AppModule module with the shared Retrofit
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpApiFactory implements Factory<SignUpApi> {
  private final AppModule module;

  /**
   * Read lazily on every get, so no Retrofit is obtained until an api is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SignUpApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApi get() {
    return provideSignUpApi(module, retrofitProvider.get());
  }

  /**
   * Builds a factory without touching either argument; problems with them surface only when get
   * runs.
   */
  public static SignUpApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignUpApiFactory(module, retrofitProvider);
  }

  public static SignUpApi provideSignUpApi(AppModule instance, Retrofit retrofit) {
    // The module's createSignUpApi result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createSignUpApi(retrofit));
  }
}
