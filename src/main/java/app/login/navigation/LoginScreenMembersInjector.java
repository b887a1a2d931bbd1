/*
 * Injects the login fragment's ViewModelFactory. The stored Provider is queried once per
 * injectMembers call. The factory it returns goes through the static injectDependency, which a
 * caller can also invoke directly with a factory of its own.
 */
package app.login.navigation;

import com.telterio.login.presentation.view.fragments.LoginScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di6.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginScreenMembersInjector implements MembersInjector<LoginScreen> {
  private final Provider<ViewModelFactory> dependencyProvider;

  public LoginScreenMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  // Gives the same result as the constructor, returned as a MembersInjector<LoginScreen> for
  // callers that only need that interface.
  public static MembersInjector<LoginScreen> create(Provider<ViewModelFactory> dependencyProvider) {
    return new LoginScreenMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(LoginScreen instance) {
    // A second call on the same fragment overwrites the field with whatever the provider returns
    // next.
    injectDependency(instance, dependencyProvider.get());
  }

  // Assigns the factory straight into the fragment's field; the fragment must expose a non-private
  // "viewModelFactory" field for this to compile.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.LoginScreen.viewModelFactory")
  @Named
  public static void injectDependency(LoginScreen instance, ViewModelFactory dependency) {
    instance.viewModelFactory = dependency;
  }
}
