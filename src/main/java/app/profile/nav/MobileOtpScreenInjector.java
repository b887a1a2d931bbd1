/*
 * Injects a VerifyPinViewModelFactory into MobileOtpScreen's viewModelFactory field. The
 * constructor and create keep only the provider. injectMembers takes one factory from it per call
 * and passes it to the static setter, which assigns the field directly and can be used without the
 * provider.
 */
package app.profile.nav;

import com.telterio.profile.presentation.view.fragment.MobileOtpScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.profile.VerifyPinViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class MobileOtpScreenInjector implements MembersInjector<MobileOtpScreen> {
  private final Provider<VerifyPinViewModelFactory> viewModelFactoryProvider;

  public MobileOtpScreenInjector(Provider<VerifyPinViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MobileOtpScreen> create(Provider<VerifyPinViewModelFactory> viewModelFactoryProvider) {
    return new MobileOtpScreenInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MobileOtpScreen instance) {
    // The provider is consulted here, not when the injector is built.
    injectMobileOtpDependency(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.telterio.profile.presentation.view.fragment.MobileOtpScreen.viewModelFactory")
  public static void injectMobileOtpDependency(MobileOtpScreen instance,
      VerifyPinViewModelFactory viewModelFactory) {
    // No null check; whatever is passed replaces the current field value.
    instance.viewModelFactory = viewModelFactory;
  }
}
