package app.di;

import app.home.SettingsDataSource;
import app.home.ThemeSettings;

import app.notification.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the settings ViewModelFactory; it combines SettingsDataSource with
 * ThemeSettings.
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
public final class SettingsFeatureFactory implements Factory<ViewModelFactory> {
  private final SettingsModule module;

  private final Provider<SettingsDataSource> dataSourceProvider;

  private final Provider<ThemeSettings> themeProvider;

  public SettingsFeatureFactory(SettingsModule module, Provider<SettingsDataSource> dataSourceProvider,
      Provider<ThemeSettings> themeProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The data source provider is read before the theme provider on every get(), with no caching
    // in this class.
    return provideSettingsFeature(module, dataSourceProvider.get(), themeProvider.get());
  }

  public static SettingsFeatureFactory create(SettingsModule module,
      Provider<SettingsDataSource> dataSourceProvider, Provider<ThemeSettings> themeProvider) {
    return new SettingsFeatureFactory(module, dataSourceProvider, themeProvider);
  }

  // Argument order matters: the data source comes first and the theme second, matching
  // provideNamedSettingsUseCase.
  public static ViewModelFactory provideSettingsFeature(SettingsModule module,
      SettingsDataSource dataSource, ThemeSettings theme) {
    return Preconditions.checkNotNullFromProvides(module.provideNamedSettingsUseCase(dataSource, theme));
  }
}
