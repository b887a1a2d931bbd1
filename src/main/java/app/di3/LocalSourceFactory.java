/*
 * Wires the ProfileApiClient binding by giving a ProfileRepo.ProfileRemoteData and a Gson to
 * ProfileModule.provideProfileRemoteUseCase. The factory keeps the module and one provider for
 * each input. get() resolves both providers and hands the values to the static proxy. The proxy
 * can be called without a factory instance, and it refuses a null from the module.
 */
package app.di3;

import com.telterio.profile.data.repository.ProfileRepo;
import com.google.gson.Gson;

import app.profile.domain.ProfileApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies ProfileApiClient from remote data plus the Gson instance, through
 * provideProfileRemoteUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalSourceFactory implements Factory<ProfileApiClient> {
  /**
   * Holds the module instance whose provides method does the actual construction. This class only
   * feeds it resolved values.
   */
  private final ProfileModule module;

  private final Provider<ProfileRepo.ProfileRemoteData> profileRemoteDataProvider;

  private final Provider<Gson> gsonProvider;

  public LocalSourceFactory(ProfileModule module,
      Provider<ProfileRepo.ProfileRemoteData> profileRemoteDataProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.profileRemoteDataProvider = profileRemoteDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileApiClient get() {
    // Argument order matters: remote data first, Gson second, matching the module method.
    return proxyProvideLocalSource(module, profileRemoteDataProvider.get(), gsonProvider.get());
  }

  public static LocalSourceFactory create(ProfileModule module,
      Provider<ProfileRepo.ProfileRemoteData> profileRemoteDataProvider,
      Provider<Gson> gsonProvider) {
    return new LocalSourceFactory(module, profileRemoteDataProvider, gsonProvider);
  }

  public static ProfileApiClient proxyProvideLocalSource(ProfileModule instance,
      ProfileRepo.ProfileRemoteData remoteData, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if provideProfileRemoteUseCase
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRemoteUseCase(remoteData, gson));
  }
}
