/*
 * Supplies a ViewModelFactory to the dependency graph: get resolves a SignupUseCase and a
 * LoginRemoteRepo from the stored providers, and provideInstance hands them to
 * SignupModule.provideSignupHandler. The graph builds the factory once through create and calls
 * get each time it needs the value.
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
public final class ProvideUseCaseOneFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<SignupUseCase> firstProvider;

  private final Provider<LoginRemoteRepo> secondProvider;

  public ProvideUseCaseOneFactory(SignupModule module, Provider<SignupUseCase> firstProvider,
      Provider<LoginRemoteRepo> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Providers are resolved on every call rather than cached here.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideUseCaseOneFactory create(SignupModule module,
      Provider<SignupUseCase> firstProvider, Provider<LoginRemoteRepo> secondProvider) {
    return new ProvideUseCaseOneFactory(module, firstProvider, secondProvider);
  }

  public static ViewModelFactory provideInstance(SignupModule module, SignupUseCase firstProvider,
      LoginRemoteRepo secondProvider) {
    // Unlike the nullable variants in this package, these arguments carry no @Nullable mark; a
    // null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSignupHandler(firstProvider, secondProvider));
  }
}
