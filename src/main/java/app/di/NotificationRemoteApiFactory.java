/*
 * Supplies a NotificationRemoteApi by passing a Retrofit instance to the NotificationModule's
 * provideNotificationRemoteApi. Each get() asks the provider for Retrofit and calls the module
 * afresh, storing nothing. NotificationRemoteDataFactory takes its output type as input, so this
 * is where the notification chain starts from Retrofit.
 */
package app.di;

import com.telterio.home.data.remote.NotificationRemoteApi;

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
public final class NotificationRemoteApiFactory implements Factory<NotificationRemoteApi> {
  private final NotificationModule module;

  // Resolved at each get(), so the Retrofit binding need not exist when this factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public NotificationRemoteApiFactory(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRemoteApi get() {
    return provideNotificationRemoteApi(module, retrofitProvider.get());
  }

  public static NotificationRemoteApiFactory create(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationRemoteApiFactory(module, retrofitProvider);
  }

  // Static entry point for callers that already hold a Retrofit.
  public static NotificationRemoteApi provideNotificationRemoteApi(NotificationModule module,
      Retrofit retrofit) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationRemoteApi(retrofit));
  }
}
