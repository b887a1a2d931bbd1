/*
 * Produces a ViewModelFactory for injection: get pulls a SignupUseCase and a LoginRemoteRepo from
 * the two providers, and provideInstance passes them to
 * SignupModule.provideNullableSignupHandlerSecond. The create method builds the factory from the
 * module and providers. The static provideInstance can also be called directly with values that
 * are already resolved.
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
public final class ProvideUseCaseFourFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<SignupUseCase> firstProvider;

  private final Provider<LoginRemoteRepo> secondProvider;

  public ProvideUseCaseFourFactory(SignupModule module, Provider<SignupUseCase> firstProvider,
      Provider<LoginRemoteRepo> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each get resolves both providers, first the use case and then the repository.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideUseCaseFourFactory create(SignupModule module,
      Provider<SignupUseCase> firstProvider, Provider<LoginRemoteRepo> secondProvider) {
    return new ProvideUseCaseFourFactory(module, firstProvider, secondProvider);
  }

  public static ViewModelFactory provideInstance(SignupModule module,
			@Nullable SignupUseCase firstProvider,
			@Nullable LoginRemoteRepo secondProvider) {
    // Null arguments are let through, but checkNotNullFromProvides throws if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(
        module.provideNullableSignupHandlerSecond(firstProvider, secondProvider));
  }
}
