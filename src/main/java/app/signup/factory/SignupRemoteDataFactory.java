/*
 * Supplies SignupRepo.SignupRemoteData from the same SignUpApi type the local data factory uses.
 * get reads the api from apiProvider and passes it to AppModule.createSignupRemoteData. The result
 * is the remote data that SignupRemoteSourceFactory consumes.
 */
package app.signup.factory;

import appmodule.AppModule;

import com.telterio.main.data.repository.SignupRepo;
import com.telterio.main.data.source.remote.SignUpApi;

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
  private final AppModule module;

  /**
   * Resolved on each get call, not when the factory is built.
   */
  private final Provider<SignUpApi> apiProvider;

  public SignupRemoteDataFactory(AppModule module, Provider<SignUpApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupRepo.SignupRemoteData get() {
    return provideSignupRemoteData(module, apiProvider.get());
  }

  public static SignupRemoteDataFactory create(AppModule module,
      Provider<SignUpApi> apiProvider) {
    return new SignupRemoteDataFactory(module, apiProvider);
  }

  /**
   * A null api is accepted as annotated, but a null result from the module fails with
   * NullPointerException.
   */
  public static SignupRepo.SignupRemoteData provideSignupRemoteData(AppModule instance,
      @Nullable SignUpApi api) {
    return Preconditions.checkNotNullFromProvides(instance.createSignupRemoteData(api));
  }
}
