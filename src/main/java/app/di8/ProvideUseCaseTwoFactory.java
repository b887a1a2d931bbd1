/*
 * Provides a ViewModelFactory for injection by handing a SignupUseCase and a LoginRemoteRepo to
 * SignupModule.provideNullableSignupHandler. The factory holds only the module and the two
 * providers; get resolves them each time and passes the values to the static provideInstance.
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
public final class ProvideUseCaseTwoFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<SignupUseCase> firstProvider;

  private final Provider<LoginRemoteRepo> secondProvider;

  public ProvideUseCaseTwoFactory(SignupModule module, Provider<SignupUseCase> firstProvider,
      Provider<LoginRemoteRepo> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModelFactory get() {
    // No caching happens here, so every get repeats both provider lookups.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideUseCaseTwoFactory create(SignupModule module,
      Provider<SignupUseCase> firstProvider, Provider<LoginRemoteRepo> secondProvider) {
    return new ProvideUseCaseTwoFactory(module, firstProvider, secondProvider);
  }

  public static ViewModelFactory provideInstance(SignupModule module,
			@Nullable SignupUseCase firstProvider,
			@Nullable LoginRemoteRepo secondProvider) {
    // The arguments may be null, but the module's return value may not: checkNotNullFromProvides
    // throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.provideNullableSignupHandler(firstProvider, secondProvider));
  }
}
