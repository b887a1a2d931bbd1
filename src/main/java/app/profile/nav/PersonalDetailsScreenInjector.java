/*
 * Fills PersonalDetailsScreen's profileViewModelFactory field with a VerifyPinViewModelFactory
 * drawn from a provider. The injector keeps the provider from construction and calls it once per
 * injectMembers call. The result goes to the static setter, which other code may call directly to
 * set the field with its own factory.
 */
package app.profile.nav;

import com.telterio.profile.presentation.view.fragment.PersonalDetailsScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.profile.VerifyPinViewModelFactory;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class PersonalDetailsScreenInjector implements MembersInjector<PersonalDetailsScreen> {
  private final Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider;

  public PersonalDetailsScreenInjector(Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<PersonalDetailsScreen> create(Provider<VerifyPinViewModelFactory> profileViewModelFactoryProvider) {
    return new PersonalDetailsScreenInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsScreen instance) {
    // Injecting the same screen twice calls the provider twice and leaves the second result in the
    // field.
    injectPersonalDetailsDependency(instance, profileViewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.telterio.profile.presentation.view.fragment.PersonalDetailsScreen.profileViewModelFactory")
  public static void injectPersonalDetailsDependency(PersonalDetailsScreen instance,
      VerifyPinViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
