/*
 * Supplies NotificationRepo.NotificationRemoteData, which the module builds from a
 * NotificationRemoteApi. get() reads the API from its provider and calls the static
 * provideNotificationRemoteData, where a null module result throws a NullPointerException.
 * NotificationUseCaseFactory takes its output as input.
 */
package app.di;

import com.telterio.home.data.remote.NotificationRemoteApi;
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
public final class NotificationRemoteDataFactory implements Factory<NotificationRepo.NotificationRemoteData> {
  private final NotificationModule module;

  // Queried on every get(); whether that yields a shared API depends on the provider.
  private final Provider<NotificationRemoteApi> remoteApiProvider;

  public NotificationRemoteDataFactory(NotificationModule module,
      Provider<NotificationRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public NotificationRepo.NotificationRemoteData get() {
    // The API reaches the module exactly as the provider returns it, null included, since the
    // parameter is @Nullable.
    return provideNotificationRemoteData(module, remoteApiProvider.get());
  }

  public static NotificationRemoteDataFactory create(NotificationModule module,
      Provider<NotificationRemoteApi> remoteApiProvider) {
    return new NotificationRemoteDataFactory(module, remoteApiProvider);
  }

  // Static, so a caller holding the API can bypass the provider.
  public static NotificationRepo.NotificationRemoteData provideNotificationRemoteData(
      NotificationModule module, @Nullable NotificationRemoteApi remoteApi) {
    // Preconditions.checkNotNullFromProvides wraps the module result, so the result and the argument are handled
    // differently.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationRemoteData(remoteApi));
  }
}
