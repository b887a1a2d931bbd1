/*
 * Provides SettingsOperations for Dagger injection. get takes a SettingsRepo from its provider at
 * call time and hands it to SettingsModule.provideSettingsRemoteUseCase, whose result is returned.
 * Nothing is cached here, so every get call asks the module again.
 */
package app.di;

import app.home.SettingsOperations;

import com.telterio.home.data.repository.SettingsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepositoryFactory implements Factory<SettingsOperations> {
  private final SettingsModule module;

  /**
   * Read on each get call, not at construction.
   */
  private final Provider<SettingsRepo> settingsRepoProvider;

  public SettingsRepositoryFactory(SettingsModule module,
      Provider<SettingsRepo> settingsRepoProvider) {
    this.module = module;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public SettingsOperations get() {
    return provideSettingsRepository(module, settingsRepoProvider.get());
  }

  /**
   * Stores the arguments without using them, so a null module fails only later, when get calls the
   * module method on it.
   */
  public static SettingsRepositoryFactory create(SettingsModule module,
      Provider<SettingsRepo> settingsRepoProvider) {
    return new SettingsRepositoryFactory(module, settingsRepoProvider);
  }

  public static SettingsOperations provideSettingsRepository(SettingsModule instance,
      SettingsRepo settingsRepo) {
    // Whatever the module returns is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRemoteUseCase(settingsRepo));
  }
}
