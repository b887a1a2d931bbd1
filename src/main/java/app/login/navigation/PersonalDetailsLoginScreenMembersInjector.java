/*
 * Puts a ViewModelFactory into the personal-details fragment. Unlike the login and PIN fragments,
 * the target field here is named "dependency", as the annotation on injectDependency records.
 * injectMembers takes the factory from the provider and delegates the assignment to that method.
 */
package app.login.navigation;

import com.telterio.login.presentation.view.fragments.PersonalDetailsLoginScreen;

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
public final class PersonalDetailsLoginScreenMembersInjector implements MembersInjector<PersonalDetailsLoginScreen> {
  // Queried once per injectMembers call. create and the constructor only store it.
  private final Provider<ViewModelFactory> dependencyProvider;

  public PersonalDetailsLoginScreenMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<PersonalDetailsLoginScreen> create(Provider<ViewModelFactory> dependencyProvider) {
    return new PersonalDetailsLoginScreenMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsLoginScreen instance) {
    // The fragment receives the factory only when this returns.
    injectDependency(instance, dependencyProvider.get());
  }

  // Plain field write with no null check. The fragment's "dependency" field must stay non-private
  // and able to hold a ViewModelFactory.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.PersonalDetailsLoginScreen.dependency")
  @Named
  public static void injectDependency(PersonalDetailsLoginScreen instance,
      ViewModelFactory dependency) {
    instance.dependency = dependency;
  }
}
