/*
 * Supplies the ProfileFormValidator binding by giving a ProfileRepo.ProfileRemoteData and a Gson
 * to ProfileModule.provideProfileUseCase. It takes the same two inputs as LocalSourceFactory but
 * calls a different module method and yields a different type. get() resolves both providers and
 * delegates to the static proxy, which checks the module's result for null.
 */
package app.di3;

import com.telterio.profile.data.repository.ProfileRepo;
import com.google.gson.Gson;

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
public final class ProfileSourceFactory implements Factory<ProfileFormValidator> {
  /**
   * The module owns the construction logic, and this class only supplies it with resolved values.
   */
  private final ProfileModule module;

  private final Provider<ProfileRepo.ProfileRemoteData> profileRemoteDataProvider;

  private final Provider<Gson> gsonProvider;

  public ProfileSourceFactory(ProfileModule module,
      Provider<ProfileRepo.ProfileRemoteData> profileRemoteDataProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.profileRemoteDataProvider = profileRemoteDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileFormValidator get() {
    // Each get() pulls remote data and Gson anew, then delegates to the module.
    return proxyProvideProfileSource(module, profileRemoteDataProvider.get(), gsonProvider.get());
  }

  public static ProfileSourceFactory create(ProfileModule module,
      Provider<ProfileRepo.ProfileRemoteData> profileRemoteDataProvider,
      Provider<Gson> gsonProvider) {
    return new ProfileSourceFactory(module, profileRemoteDataProvider, gsonProvider);
  }

  public static ProfileFormValidator proxyProvideProfileSource(
      ProfileModule instance, ProfileRepo.ProfileRemoteData remoteData, Gson gson) {
    // Remote data comes before Gson, matching the parameter order of provideProfileUseCase. A null
    // return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileUseCase(remoteData, gson));
  }
}
