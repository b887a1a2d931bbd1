/*
 * Dagger module building the notification chain. Retrofit creates NotificationRemoteApi, which is
 * wrapped by NotificationRemoteDataSource and then by NotificationDataSource. A ViewModelFactory
 * is built last. Each binding is a singleton, so the chain is built once.
 */
package app.di

import app.home.NotificationDataSource
import app.notification.ViewModelFactory
import com.telterio.home.data.remote.NotificationRemoteApi
import com.telterio.home.data.repository.NotificationRepo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import notification.NotificationRemoteDataSource
import retrofit2.Retrofit

@Module
class NotificationModule {
    @Provides
    @Singleton
    fun provideNotificationRemoteApi(retrofit: Retrofit): NotificationRemoteApi {
        return retrofit.create(NotificationRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationRemoteData(notificationRemoteApi: NotificationRemoteApi?): NotificationRepo.NotificationRemoteData {
        // Passes the API on as a nullable reference.
        return NotificationRemoteDataSource(notificationRemoteApi)
    }

    @Provides
    @Named
    @Singleton
    fun provideNamedNotificationUseCase(notificationRemoteSource: NotificationDataSource?): ViewModelFactory {
        // The nullable source is asserted non-null with !!, so a null value here throws
        // NullPointerException while the factory is being provided.
        return ViewModelFactory(notificationRemoteSource!!)
    }

    @Provides
    @Singleton
    fun provideNotificationUseCaseData(notificationRemoteData: NotificationRepo.NotificationRemoteData?): NotificationDataSource {
        return NotificationDataSource(notificationRemoteData)
    }
}
