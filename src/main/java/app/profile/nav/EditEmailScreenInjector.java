/*
 * Injects a VerifyPinViewModelFactory into the profileViewModelFactory field of EditEmailScreen.
 * create and the constructor only keep the provider. The factory is fetched inside injectMembers,
 * once per call, and written through the static method, which can also be called directly to set
 * the field with a given factory.
 */
package app.profile.nav;

import com.telterio.profile.presentation.view.fragment.EditEmailScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.profile.VerifyPinViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class EditEmailScreenInjector implements MembersInjector<EditEmailScreen> {
  private final Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider;

  public EditEmailScreenInjector(Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<EditEmailScreen> create(
      Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    return new EditEmailScreenInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditEmailScreen instance) {
    // Fetches at injection time, so each injected screen gets whatever the provider returns at
    // that moment.
    injectEditEmailDependency(instance, profileViewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.telterio.profile.presentation.view.fragment.EditEmailScreen.profileViewModelFactory")
  public static void injectEditEmailDependency(EditEmailScreen instance,
      VerifyPinViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
