/*
 * Supplies the SignUpApi to the dependency graph: get takes a Retrofit instance from its provider,
 * and SignupModule.provideSignUpApi turns it into the API. The graph wires the factory once
 * through create and calls get when the API is needed.
 */
package app.di8;

import com.telterio.login.data.source.remote.SignUpApi;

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
public final class SignUpApiFactory implements Factory<SignUpApi> {
  private final SignupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignUpApiFactory(SignupModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApi get() {
    return provideInstance(module, retrofitProvider.get());
  }

  public static SignUpApiFactory create(SignupModule module, Provider<Retrofit> retrofitProvider) {
    return new SignUpApiFactory(module, retrofitProvider);
  }

  public static SignUpApi provideInstance(SignupModule module, Retrofit retrofitProvider) {
    // A null API from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideSignUpApi(retrofitProvider));
  }
}
