/*
 * Supplies a NotificationDataSource that the module's provideNotificationUseCaseData builds from
 * NotificationRepo.NotificationRemoteData. get() reads the remote data from its provider and
 * forwards it, and the module's result must be non-null or a NullPointerException is thrown. By
 * type, it sits between NotificationRemoteDataFactory and NotificationFeatureFactory.
 */
package app.di;

import app.home.NotificationDataSource;

import com.telterio.home.data.repository.NotificationRepo;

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
public final class NotificationUseCaseFactory implements Factory<NotificationDataSource> {
  private final NotificationModule module;

  // Resolved on each get() rather than at construction.
  private final Provider<NotificationRepo.NotificationRemoteData> remoteDataProvider;

  public NotificationUseCaseFactory(NotificationModule module,
      Provider<NotificationRepo.NotificationRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public NotificationDataSource get() {
    return provideNotificationUseCase(module, remoteDataProvider.get());
  }

  public static NotificationUseCaseFactory create(NotificationModule module,
      Provider<NotificationRepo.NotificationRemoteData> remoteDataProvider) {
    return new NotificationUseCaseFactory(module, remoteDataProvider);
  }

  // remoteData may be null according to its annotation and reaches the module unchecked, while the
  // returned data source is checked.
  public static NotificationDataSource provideNotificationUseCase(NotificationModule module,
      @Nullable NotificationRepo.NotificationRemoteData remoteData) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationUseCaseData(remoteData));
  }
}
