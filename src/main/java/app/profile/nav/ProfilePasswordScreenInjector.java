/*
 * Dagger members injector for the PIN screen. injectMembers pulls a VerifyPinViewModelFactory from
 * the provider, and the static method assigns it to the screen's profileViewModelFactory field.
 */
package app.profile.nav;

import com.telterio.profile.presentation.view.fragment.ProfilePasswordScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.profile.VerifyPinViewModelFactory;

/**
 * Sets the PIN screen's factory field directly, so the field must stay visible from this package
 * and keep the name recorded in the signature.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfilePasswordScreenInjector implements MembersInjector<ProfilePasswordScreen> {
  private final Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider;

  public ProfilePasswordScreenInjector(Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  /**
   * Only wraps the provider; no factory is fetched until injectMembers runs.
   */
  public static MembersInjector<ProfilePasswordScreen> create(
      Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    return new ProfilePasswordScreenInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfilePasswordScreen instance) {
    // get is called on each injection, so whether screens share one factory depends on how the
    // provider's binding is scoped.
    injectProfilePasswordDependency(instance, profileViewModelFactoryProvider.get());
  }

  /**
   * Static so that a component can assign the field without building an injector. The annotation
   * records the full field name the assignment targets.
   */
  @InjectedFieldSignature("com.telterio.profile.presentation.view.fragment.ProfilePasswordScreen.profileViewModelFactory")
  public static void injectProfilePasswordDependency(ProfilePasswordScreen instance,
      VerifyPinViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
