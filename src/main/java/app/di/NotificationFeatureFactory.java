/*
 * Supplies a ViewModelFactory from a NotificationModule, built by provideNamedNotificationUseCase
 * from a NotificationDataSource. get() reads the data source from its provider and calls the
 * static method each time, so every request makes a new module call. Its input is the type
 * NotificationUseCaseFactory supplies, which ends the notification chain at a ViewModelFactory.
 */
package app.di;

import app.home.NotificationDataSource;

import app.notification.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationFeatureFactory implements Factory<ViewModelFactory> {
  // Backed by NotificationModule rather than HomeDataModule, unlike the home and cart factories.
  private final NotificationModule module;

  private final Provider<NotificationDataSource> useCaseProvider;

  public NotificationFeatureFactory(NotificationModule module,
      Provider<NotificationDataSource> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The provider's value is passed on with no null check of its own.
    return provideNotificationFeature(module, useCaseProvider.get());
  }

  public static NotificationFeatureFactory create(NotificationModule module,
      Provider<NotificationDataSource> useCaseProvider) {
    return new NotificationFeatureFactory(module, useCaseProvider);
  }

  // useCase is marked Nullable and is passed to the module unchecked; only the module result goes
  // through Preconditions.checkNotNullFromProvides.
  public static ViewModelFactory provideNotificationFeature(NotificationModule module,
      @Nullable NotificationDataSource useCase) {
    return Preconditions.checkNotNullFromProvides(module.provideNamedNotificationUseCase(useCase));
  }
}
