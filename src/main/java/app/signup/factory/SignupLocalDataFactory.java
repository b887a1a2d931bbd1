/*
 * Supplies SignupRepo.SignupLocalData. Each get call takes a SignUpApi from its provider and hands
 * it to AppModule.createSignupLocalData. SignupRemoteDataFactory builds from the same SignUpApi
 * type, and SignupLocalSourceFactory takes this factory's output as its input.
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
public final class SignupLocalDataFactory implements Factory<SignupRepo.SignupLocalData> {
  private final AppModule module;

  /**
   * Queried on every get call, not at construction.
   */
  private final Provider<SignUpApi> apiProvider;

  public SignupLocalDataFactory(AppModule module, Provider<SignUpApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupRepo.SignupLocalData get() {
    return provideSignupLocalData(module, apiProvider.get());
  }

  /**
   * Only stores the arguments; nothing is resolved until get.
   */
  public static SignupLocalDataFactory create(AppModule module,
      Provider<SignUpApi> apiProvider) {
    return new SignupLocalDataFactory(module, apiProvider);
  }

  /**
   * A null api is allowed by the annotation, and the module's return value goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SignupRepo.SignupLocalData provideSignupLocalData(AppModule instance,
      @Nullable SignUpApi api) {
    // A null from the module becomes a NullPointerException here instead of a null dependency
    // further on.
    return Preconditions.checkNotNullFromProvides(instance.createSignupLocalData(api));
  }
}
