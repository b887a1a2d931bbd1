/*
 * Supplies a SettingsRemoteApi by giving the SettingsModule a Retrofit instance through
 * provideSettingsRemoteApi. Every get() reads the Retrofit provider and calls the module again,
 * keeping nothing. Its output type is the input SettingsRepoFactory takes.
 */
package app.di;

import com.telterio.home.data.source.remote.SettingsRemoteApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsRemoteApiFactory implements Factory<SettingsRemoteApi> {
  private final SettingsModule module;

  // Not read until get(), so Retrofit can be bound after this factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public SettingsRemoteApiFactory(SettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsRemoteApi get() {
    return provideSettingsRemoteApi(module, retrofitProvider.get());
  }

  // Static creator equivalent to the constructor.
  public static SettingsRemoteApiFactory create(SettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingsRemoteApiFactory(module, retrofitProvider);
  }

  public static SettingsRemoteApi provideSettingsRemoteApi(SettingsModule module, Retrofit retrofit) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsRemoteApi(retrofit));
  }
}
