/*
 * Supplies a LoginRemoteRepo to the dependency graph by combining a SignupRepo.SignupRemoteData
 * and a Gson instance in SignupModule.provideSignupRemoteUseCase. Its output is the
 * LoginRemoteRepo type that the ProvideUseCase factories in this package take as their second
 * input. Its remote data input is the type that SignupRemoteDataFactory produces.
 */
package app.di8;

import com.telterio.login.data.repository.SignupRepo;

import app.login.remote.LoginRemoteRepo;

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
public final class SignupRepositoryFactory implements Factory<LoginRemoteRepo> {
  private final SignupModule module;

  private final Provider<SignupRepo.SignupRemoteData> remoteDataProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public SignupRepositoryFactory(SignupModule module,
      Provider<SignupRepo.SignupRemoteData> remoteDataProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginRemoteRepo get() {
    // Remote data is resolved before Gson, on every call.
    return provideInstance(module, remoteDataProvider.get(), gsonProvider.get());
  }

  public static SignupRepositoryFactory create(SignupModule module,
      Provider<SignupRepo.SignupRemoteData> remoteDataProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    return new SignupRepositoryFactory(module, remoteDataProvider, gsonProvider);
  }

  public static LoginRemoteRepo provideInstance(SignupModule module,
			@Nullable SignupRepo.SignupRemoteData remoteData,
			@Nullable com.google.gson.Gson gson) {
    // Both inputs may be null; only a null return from the module is rejected, with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSignupRemoteUseCase(remoteData, gson));
  }
}
