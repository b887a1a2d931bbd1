/*
 * Sets the profileViewModelFactory field of EditMobileScreen from a provider of
 * VerifyPinViewModelFactory. The injector stores only the provider. injectMembers draws one
 * factory from it and passes it to the static setter, which writes the field with no checks and
 * may be called on its own.
 */
package app.profile.nav;

import com.telterio.profile.presentation.view.fragment.EditMobileScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.profile.VerifyPinViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class EditMobileScreenInjector implements MembersInjector<EditMobileScreen> {
  /**
   * Left unresolved until injectMembers runs, so building the injector does not call the provider.
   */
  private final Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider;

  public EditMobileScreenInjector(Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<EditMobileScreen> create(
      Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    return new EditMobileScreenInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditMobileScreen instance) {
    injectEditMobileDependency(instance, profileViewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.telterio.profile.presentation.view.fragment.EditMobileScreen.profileViewModelFactory")
  public static void injectEditMobileDependency(EditMobileScreen instance,
      VerifyPinViewModelFactory profileViewModelFactory) {
    // Overwrites any factory already in the field.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
