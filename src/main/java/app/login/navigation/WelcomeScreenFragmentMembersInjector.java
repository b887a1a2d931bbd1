/*
 * Supplies the welcome fragment with a ViewModelFactory through its "dependency" field. create and
 * the constructor only store a Provider. injectMembers fetches a factory from it on every call and
 * passes it to the static injectDependency.
 */
package app.login.navigation;

import com.telterio.login.presentation.view.fragments.WelcomeScreenFragment;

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
public final class WelcomeScreenFragmentMembersInjector implements MembersInjector<WelcomeScreenFragment> {
  // Each injectMembers call invokes get() exactly once, so repeated injection may store a
  // different factory each time.
  private final Provider<ViewModelFactory> dependencyProvider;

  public WelcomeScreenFragmentMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<WelcomeScreenFragment> create(Provider<ViewModelFactory> dependencyProvider) {
    return new WelcomeScreenFragmentMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(WelcomeScreenFragment instance) {
    // An exception from the provider propagates and leaves the fragment's field as it was.
    injectDependency(instance, dependencyProvider.get());
  }

  // The target field must stay non-private for this assignment to compile. The annotation records
  // its name.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.WelcomeScreenFragment.dependency")
  @Named
  public static void injectDependency(WelcomeScreenFragment instance,
      ViewModelFactory dependency) {
    instance.dependency = dependency;
  }
}
