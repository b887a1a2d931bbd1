/*
 * Builds ProfileRepo.ProfileRemoteData from a ProfileApi through
 * ProfileModule.provideProfileRemoteData. The factory stores the module and a ProfileApi provider.
 * get() resolves the API and forwards it to the static proxy, which calls the module and turns a
 * null result into a NullPointerException.
 */
package app.di3;

import com.telterio.profile.data.remote.ProfileApi;
import com.telterio.profile.data.repository.ProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRemoteDataFactory implements Factory<ProfileRepo.ProfileRemoteData> {
  private final ProfileModule module;

  private final Provider<ProfileApi> profileApiProvider;

  public ProfileRemoteDataFactory(ProfileModule module,
      Provider<ProfileApi> profileApiProvider) {
    this.module = module;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileRepo.ProfileRemoteData get() {
    // The ProfileApi is looked up at each get(), so the remote data is built from whatever that
    // provider returns at that moment.
    return proxyProvideProfileRemoteData(module, profileApiProvider.get());
  }

  public static ProfileRemoteDataFactory create(ProfileModule module,
      Provider<ProfileApi> profileApiProvider) {
    return new ProfileRemoteDataFactory(module, profileApiProvider);
  }

  public static ProfileRepo.ProfileRemoteData proxyProvideProfileRemoteData(ProfileModule instance,
      ProfileApi profileApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRemoteData(profileApi));
  }
}
