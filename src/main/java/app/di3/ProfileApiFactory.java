/*
 * Supplies the ProfileApi binding by passing a Retrofit instance to
 * ProfileModule.provideProfileApi. get() resolves the Retrofit provider on each call and routes
 * through the static proxy, which guards against a null result.
 */
package app.di3;

import com.telterio.profile.data.remote.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileApiFactory implements Factory<ProfileApi> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileApiFactory(ProfileModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // Calls retrofitProvider.get() anew on each request, since this factory keeps no Retrofit of
    // its own.
    return proxyProvideProfileApi(module, retrofitProvider.get());
  }

  public static ProfileApiFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi proxyProvideProfileApi(ProfileModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }
}
