/*
 * Gives the set-password fragment its ViewModelFactory through the field named "dependency". The
 * injector wraps a Provider. On each injectMembers call it fetches one factory and hands it to the
 * static injectDependency for the assignment.
 */
package app.login.navigation;

import com.telterio.login.presentation.view.fragments.SetPasswordScreen;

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
public final class SetPasswordScreenMembersInjector implements MembersInjector<SetPasswordScreen> {
  // Not read at construction. Only injectMembers calls get().
  private final Provider<ViewModelFactory> dependencyProvider;

  public SetPasswordScreenMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<SetPasswordScreen> create(Provider<ViewModelFactory> dependencyProvider) {
    return new SetPasswordScreenMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(SetPasswordScreen instance) {
    // The field is filled only once this returns, so it must run before the fragment reads it.
    injectDependency(instance, dependencyProvider.get());
  }

  // Direct assignment with no null check. A null factory ends up in the field unchanged.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.SetPasswordScreen.dependency")
  @Named
  public static void injectDependency(SetPasswordScreen instance,
      ViewModelFactory dependency) {
    instance.dependency = dependency;
  }
}
