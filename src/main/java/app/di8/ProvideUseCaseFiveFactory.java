/*
 * Supplies a ViewModelFactory to the dependency graph by passing a SignupUseCase and a
 * LoginRemoteRepo, taken from their providers, to SignupModule.provideNullableSignupHandlerThird.
 * Callers wire it once through create, then call get whenever a ViewModelFactory is needed.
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
public final class ProvideUseCaseFiveFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<SignupUseCase> firstProvider;

  private final Provider<LoginRemoteRepo> secondProvider;

  public ProvideUseCaseFiveFactory(SignupModule module, Provider<SignupUseCase> firstProvider,
      Provider<LoginRemoteRepo> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Resolves both providers again on each call, so the factory itself keeps no instance.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideUseCaseFiveFactory create(SignupModule module,
      Provider<SignupUseCase> firstProvider, Provider<LoginRemoteRepo> secondProvider) {
    return new ProvideUseCaseFiveFactory(module, firstProvider, secondProvider);
  }

  public static ViewModelFactory provideInstance(SignupModule module,
			@Nullable SignupUseCase firstProvider,
			@Nullable LoginRemoteRepo secondProvider) {
    // Either argument may be null, yet a null result from the module throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(
        module.provideNullableSignupHandlerThird(firstProvider, secondProvider));
  }
}
