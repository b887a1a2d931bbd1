/*
 * Supplies a ViewModelFactory to the dependency graph from
 * SignupModule.provideSignupHandlerSecond, fed with a SignupUseCase and a LoginRemoteRepo from the
 * two stored providers. The create method wires the factory once; get then resolves both providers
 * on every call and delegates to provideInstance.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideUseCaseThreeFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<SignupUseCase> firstProvider;

  private final Provider<LoginRemoteRepo> secondProvider;

  public ProvideUseCaseThreeFactory(SignupModule module, Provider<SignupUseCase> firstProvider,
      Provider<LoginRemoteRepo> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideUseCaseThreeFactory create(SignupModule module,
      Provider<SignupUseCase> firstProvider, Provider<LoginRemoteRepo> secondProvider) {
    return new ProvideUseCaseThreeFactory(module, firstProvider, secondProvider);
  }

  public static ViewModelFactory provideInstance(SignupModule module, SignupUseCase firstProvider,
      LoginRemoteRepo secondProvider) {
    // This variant calls provideSignupHandlerSecond, not the provideNullableSignupHandlerSecond
    // used by ProvideUseCaseFourFactory, and its parameters are not marked @Nullable; a null from
    // the module still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSignupHandlerSecond(firstProvider, secondProvider));
  }
}
