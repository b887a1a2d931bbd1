/*
 * Assigns ProfileScreen's profileViewModelFactory field from a Provider of
 * VerifyPinViewModelFactory. Only the provider is held. Each injectMembers call pulls one factory
 * from it and hands it to the static setter, which can also be called on its own with a factory
 * already in hand.
 */
package app.profile.nav;

import com.telterio.profile.presentation.view.fragment.ProfileScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.profile.VerifyPinViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class ProfileScreenInjector implements MembersInjector<ProfileScreen> {
  private final Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider;

  public ProfileScreenInjector(Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<ProfileScreen> create(
      Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    return new ProfileScreenInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileScreen instance) {
    // Resolved at call time, so the provider is not called until a screen is injected.
    injectProfileDependency(instance, profileViewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.telterio.profile.presentation.view.fragment.ProfileScreen.profileViewModelFactory")
  public static void injectProfileDependency(ProfileScreen instance,
      VerifyPinViewModelFactory profileViewModelFactory) {
    // Replaces whatever factory the field held before.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
