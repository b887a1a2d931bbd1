/*
 * Delivers a ViewModelFactory built by SignupModule.provideNullableSignupHandlerFourth from a
 * SignupUseCase and a LoginRemoteRepo. The constructor only stores the module and both providers.
 * On each call, get resolves the providers and forwards the values to the static provideInstance,
 * which performs the module call.
 */
package app.di8;

import app.di6.ViewModelFactory;
import app.login.remote.LoginRemoteRepo;
import app.login.remote.SignupUseCase;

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
public final class ProvideUseCaseSixFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<SignupUseCase> firstProvider;

  private final Provider<LoginRemoteRepo> secondProvider;

  public ProvideUseCaseSixFactory(SignupModule module, Provider<SignupUseCase> firstProvider,
      Provider<LoginRemoteRepo> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Use case first, repository second, matching the parameter order of provideInstance.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideUseCaseSixFactory create(SignupModule module,
      Provider<SignupUseCase> firstProvider, Provider<LoginRemoteRepo> secondProvider) {
    return new ProvideUseCaseSixFactory(module, firstProvider, secondProvider);
  }

  public static ViewModelFactory provideInstance(SignupModule module,
			@Nullable SignupUseCase firstProvider,
			@Nullable LoginRemoteRepo secondProvider) {
    // The @Nullable arguments go straight to the module; only its return value is checked, and
    // null there throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideNullableSignupHandlerFourth(firstProvider, secondProvider));
  }
}
