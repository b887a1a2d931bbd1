/*
 * Supplies a ViewModelFactory that the SettingsModule's provideNamedSettingsUseCase builds. get()
 * reads the data source first and the GsonHolder second, then calls the static method, which
 * throws a NullPointerException on a null module result. Both inputs are fetched anew on every
 * call, and nothing is cached.
 */
package app.di;

import app.home.SettingsOperations;
import app.home.GsonHolder;

import app.notification.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the settings ViewModelFactory; it combines SettingsOperations with
 * GsonHolder.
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

  private final Provider<SettingsOperations> dataSourceProvider;

  // Source of the GsonHolder argument, the same type ThemeSettingsFactory supplies.
  private final Provider<GsonHolder> themeProvider;

  public SettingsFeatureFactory(SettingsModule module, Provider<SettingsOperations> dataSourceProvider,
      Provider<GsonHolder> themeProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideSettingsFeature(module, dataSourceProvider.get(), themeProvider.get());
  }

  public static SettingsFeatureFactory create(SettingsModule module,
      Provider<SettingsOperations> dataSourceProvider, Provider<GsonHolder> themeProvider) {
    return new SettingsFeatureFactory(module, dataSourceProvider, themeProvider);
  }

  public static ViewModelFactory provideSettingsFeature(SettingsModule module,
      SettingsOperations dataSource, GsonHolder theme) {
    // The module receives the data source first, then the GsonHolder.
    return Preconditions.checkNotNullFromProvides(module.provideNamedSettingsUseCase(dataSource, theme));
  }
}
