/*
 * Gives the enter-password fragment its ViewModelFactory. create and the public constructor only
 * wrap a Provider, so no factory is fetched until injectMembers runs. Each injectMembers call
 * takes one factory from the provider and passes it to the static injectDependency, which writes
 * the fragment's field.
 */
package app.login.navigation;

import com.telterio.login.presentation.view.fragments.EnterPasswordScreen;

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
public final class EnterPasswordScreenMembersInjector implements MembersInjector<EnterPasswordScreen> {
  // Factory source. get() is called once per injectMembers call, so the provider's binding decides
  // whether fragments share one factory.
  private final Provider<ViewModelFactory> dependencyProvider;

  public EnterPasswordScreenMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<EnterPasswordScreen> create(Provider<ViewModelFactory> dependencyProvider) {
    return new EnterPasswordScreenMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(EnterPasswordScreen instance) {
    // The fragment's field holds the factory only after this returns, so injection must happen
    // before the fragment reads viewModelFactory.
    injectDependency(instance, dependencyProvider.get());
  }

  // Sets the fragment's "viewModelFactory" field directly; the field must remain accessible from this
  // package path for the assignment to build.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.EnterPasswordScreen.viewModelFactory")
  @Named
  public static void injectDependency(EnterPasswordScreen instance,
      ViewModelFactory dependency) {
    instance.viewModelFactory = dependency;
  }
}
