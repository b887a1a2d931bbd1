/*
 * Supplies EditProfileScreen with its profileViewModelFactory from a Provider of
 * VerifyPinViewModelFactory. The provider is stored at construction and asked for a factory only
 * when injectMembers runs. That factory goes through the static setter, which other code may also
 * call to assign the field directly.
 */
package app.profile.nav;

import com.telterio.profile.presentation.view.fragment.EditProfileScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.profile.VerifyPinViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileScreenInjector implements MembersInjector<EditProfileScreen> {
  private final Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider;

  public EditProfileScreenInjector(Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<EditProfileScreen> create(
      Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    return new EditProfileScreenInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileScreen instance) {
    // One provider call per injection; calling injectMembers twice on the same screen replaces the
    // field with the second result.
    injectEditProfileDependency(instance, profileViewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.telterio.profile.presentation.view.fragment.EditProfileScreen.profileViewModelFactory")
  public static void injectEditProfileDependency(EditProfileScreen instance,
      VerifyPinViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
