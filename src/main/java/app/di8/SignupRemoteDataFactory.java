/*
 * Supplies SignupRepo.SignupRemoteData to the dependency graph by passing the SignUpApi from its
 * provider to SignupModule.provideSignupRemoteData. Its input is the type that SignUpApiFactory
 * produces. Its output is the remote data type that SignupRepositoryFactory takes as input.
 */
package app.di8;

import com.telterio.login.data.repository.SignupRepo;
import com.telterio.login.data.source.remote.SignUpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignupRemoteDataFactory implements Factory<SignupRepo.SignupRemoteData> {
  private final SignupModule module;

  private final Provider<SignUpApi> apiProvider;

  public SignupRemoteDataFactory(SignupModule module, Provider<SignUpApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupRepo.SignupRemoteData get() {
    return provideInstance(module, apiProvider.get());
  }

  public static SignupRemoteDataFactory create(SignupModule module,
      Provider<SignUpApi> apiProvider) {
    return new SignupRemoteDataFactory(module, apiProvider);
  }

  public static SignupRepo.SignupRemoteData provideInstance(SignupModule module,
      @Nullable SignUpApi api) {
    // The api may be null, but a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSignupRemoteData(api));
  }
}
