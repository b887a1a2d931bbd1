/*
 * Puts a ViewModelFactory into the OTP-verification fragment. The injector keeps only a Provider.
 * Each injectMembers call fetches a factory and writes it through injectDependency, so calling it
 * twice on one fragment replaces the first factory with the second.
 */
package app.login.navigation;

import com.telterio.login.presentation.view.fragments.OtpVerifyScreen;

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
public final class OtpVerifyScreenMembersInjector implements MembersInjector<OtpVerifyScreen> {
  // Read only inside injectMembers, once per call, never at construction.
  private final Provider<ViewModelFactory> dependencyProvider;

  public OtpVerifyScreenMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<OtpVerifyScreen> create(Provider<ViewModelFactory> dependencyProvider) {
    return new OtpVerifyScreenMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(OtpVerifyScreen instance) {
    // The fragment's field is set only after this returns, so this must run before the fragment
    // uses it.
    injectDependency(instance, dependencyProvider.get());
  }

  // Sets the fragment's "viewModelFactory" field directly, so that field must stay non-private and of
  // type ViewModelFactory.
  @InjectedFieldSignature("com.telterio.login.presentation.view.fragments.OtpVerifyScreen.viewModelFactory")
  @Named
  public static void injectDependency(OtpVerifyScreen instance, ViewModelFactory dependency) {
    instance.viewModelFactory = dependency;
  }
}
