/*
 * Produces a VerifyPinViewModelFactory by passing a ProfileFormValidator and a ProfileApiClient to
 * ProfileModule.provideProfileEditState. The factory holds the module and two providers. get()
 * resolves both and forwards them, validator first, to proxyProvideFetch, which can also be called
 * directly with values already in hand.
 */
package app.di3;

import app.profile.VerifyPinViewModelFactory;
import app.profile.domain.ProfileApiClient;
import app.profile.domain.ProfileFormValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchUseCaseFactory implements Factory<VerifyPinViewModelFactory> {
  private final ProfileModule module;

  private final Provider<ProfileFormValidator> profileProvider;

  private final Provider<ProfileApiClient> settingsProvider;

  public FetchUseCaseFactory(ProfileModule module,
      Provider<ProfileFormValidator> profileProvider,
      Provider<ProfileApiClient> settingsProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VerifyPinViewModelFactory get() {
    // Resolves both dependencies afresh on each call, and this class keeps no result of its own.
    return proxyProvideFetch(module, profileProvider.get(), settingsProvider.get());
  }

  public static FetchUseCaseFactory create(ProfileModule module,
      Provider<ProfileFormValidator> profileProvider,
      Provider<ProfileApiClient> settingsProvider) {
    return new FetchUseCaseFactory(module, profileProvider, settingsProvider);
  }

  public static VerifyPinViewModelFactory proxyProvideFetch(ProfileModule instance,
      ProfileFormValidator profile, ProfileApiClient remoteData) {
    // A null from provideProfileEditState ends in a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileEditState(profile, remoteData));
  }
}
