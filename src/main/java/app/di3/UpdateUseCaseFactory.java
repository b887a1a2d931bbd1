/*
 * Provides a VerifyPinViewModelFactory from ProfileModule.provideProfileHeaderState, given a
 * ProfileFormValidator and a ProfileApiClient. create() and the constructor only record the module
 * and the two providers. get() resolves both providers on demand and hands the values to the
 * static proxy, which performs the module call and the null check.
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
public final class UpdateUseCaseFactory implements Factory<VerifyPinViewModelFactory> {
  private final ProfileModule module;

  private final Provider<ProfileFormValidator> profileProvider;

  private final Provider<ProfileApiClient> settingsProvider;

  public UpdateUseCaseFactory(ProfileModule module,
      Provider<ProfileFormValidator> profileProvider,
      Provider<ProfileApiClient> settingsProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VerifyPinViewModelFactory get() {
    // Nothing is memoized, so every call yields whatever the module builds from freshly resolved
    // inputs.
    return proxyProvideUpdate(module, profileProvider.get(), settingsProvider.get());
  }

  public static UpdateUseCaseFactory create(ProfileModule module,
      Provider<ProfileFormValidator> profileProvider,
      Provider<ProfileApiClient> settingsProvider) {
    return new UpdateUseCaseFactory(module, profileProvider, settingsProvider);
  }

  public static VerifyPinViewModelFactory proxyProvideUpdate(ProfileModule instance,
      ProfileFormValidator profile, ProfileApiClient remoteData) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileHeaderState(profile, remoteData));
  }
}
