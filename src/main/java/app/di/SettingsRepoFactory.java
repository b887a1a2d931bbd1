/*
 * Supplies a SettingsRepo that the SettingsModule builds from a SettingsRemoteApi. get() fetches
 * the API from its provider and forwards it to the static provideSettingsRepo, where a null module
 * result throws a NullPointerException. Together with SettingsRemoteApiFactory it forms a two-step
 * path from Retrofit to SettingsRepo.
 */
package app.di;

import com.telterio.home.data.repository.SettingsRepo;
import com.telterio.home.data.source.remote.SettingsRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsRepoFactory implements Factory<SettingsRepo> {
  private final SettingsModule module;

  // Asked on each get() and never cached here.
  private final Provider<SettingsRemoteApi> remoteApiProvider;

  public SettingsRepoFactory(SettingsModule module,
      Provider<SettingsRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public SettingsRepo get() {
    // Each call triggers a new module call, so whether calls return the same object depends on the
    // module.
    return provideSettingsRepo(module, remoteApiProvider.get());
  }

  public static SettingsRepoFactory create(SettingsModule module,
      Provider<SettingsRemoteApi> remoteApiProvider) {
    return new SettingsRepoFactory(module, remoteApiProvider);
  }

  public static SettingsRepo provideSettingsRepo(SettingsModule module, SettingsRemoteApi remoteApi) {
    // The module result goes through Preconditions.checkNotNullFromProvides; the remoteApi argument is passed on
    // unchecked.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsRepo(remoteApi));
  }
}
