package app.di;

import app.home.GsonHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies GsonHolder through the module's provideSettingsUseCase; each
 * get() calls it anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThemeSettingsFactory implements Factory<GsonHolder> {
  private final SettingsModule module;

  public ThemeSettingsFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public GsonHolder get() {
    return provideThemeSettings(module);
  }

  public static ThemeSettingsFactory create(SettingsModule module) {
    return new ThemeSettingsFactory(module);
  }

  public static GsonHolder provideThemeSettings(SettingsModule module) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsUseCase());
  }
}
