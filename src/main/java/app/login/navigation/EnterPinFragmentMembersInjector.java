/*
 * Gives the PIN-entry fragment its ViewModelFactory. A caller wraps a Provider in an injector,
 * using create or the constructor, and later passes the fragment to injectMembers. That call pulls
 * a factory from the provider and hands it to injectDependency, which assigns the field.
 */
package app.login.navigation;

import com.telterio.login.presentation.view.fragments.EnterPinFragment;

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
public final class EnterPinFragmentMembersInjector implements MembersInjector<EnterPinFragment> {
  // Kept as a Provider so each injection asks for its own instance. The provider's binding decides
  // whether that instance is fresh or shared.
  private final Provider<ViewModelFactory> dependencyProvider;

  public EnterPinFragmentMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<EnterPinFragment> create(Provider<ViewModelFactory> dependencyProvider) {
    return new EnterPinFragmentMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(EnterPinFragment instance) {
    // If the provider throws on get(), the exception propagates and the field is never assigned.
    injectDependency(instance, dependencyProvider.get());
  }

  // Assigns the factory to the fragment's "viewModelFactory" field with no null check, so a null factory
  // is stored unchanged.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.EnterPinFragment.viewModelFactory")
  @Named
  public static void injectDependency(EnterPinFragment instance, ViewModelFactory dependency) {
    instance.viewModelFactory = dependency;
  }
}
