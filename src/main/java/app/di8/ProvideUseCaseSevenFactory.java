/*
 * Supplies a SignupUseCase to the dependency graph by calling SignupModule.provideSignupUseCase;
 * it depends on nothing but the module, so create and get need no providers.
 */
package app.di8;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.login.remote.SignupUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideUseCaseSevenFactory implements Factory<SignupUseCase> {
  private final SignupModule module;

  public ProvideUseCaseSevenFactory(SignupModule module) {
    this.module = module;
  }

  @Override
  public SignupUseCase get() {
    return provideInstance(module);
  }

  public static ProvideUseCaseSevenFactory create(SignupModule module) {
    return new ProvideUseCaseSevenFactory(module);
  }

  public static SignupUseCase provideInstance(SignupModule module) {
    // Each call asks the module again, and a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSignupUseCase());
  }
}
