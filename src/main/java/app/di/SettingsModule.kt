/*
 * Dagger module for settings. Retrofit builds SettingsRemoteApi, and SettingsRepoImpl wraps it as
 * the SettingsRepo binding. SettingsOperations wraps that repo, and a ViewModelFactory pairs
 * SettingsOperations with a GsonHolder. Every provider here is a singleton.
 */
package app.di

import app.home.GsonHolder
import app.home.SettingsOperations
import remote2.SettingsRepoImpl
import app.notification.ViewModelFactory
import com.telterio.home.data.repository.SettingsRepo
import com.telterio.home.data.source.remote.SettingsRemoteApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class SettingsModule {
    @Provides
    @Named
    @Singleton
    fun provideNamedSettingsUseCase(
        settingsRemoteUseCase: SettingsOperations,
        settingsUseCase: GsonHolder,
    ): ViewModelFactory {
        // Combines the SettingsOperations from provideSettingsRemoteUseCase with the GsonHolder
        // from provideSettingsUseCase.
        return ViewModelFactory(settingsRemoteUseCase, settingsUseCase)
    }

    @Provides
    @Singleton
    fun provideSettingsRemoteApi(retrofit: Retrofit): SettingsRemoteApi {
        return retrofit.create(SettingsRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSettingsRemoteUseCase(settingsRemoteData: SettingsRepo): SettingsOperations {
        // Depends on the SettingsRepo interface, so it receives whatever provideSettingsRepo
        // returns.
        return SettingsOperations(repo = settingsRemoteData)
    }

    @Provides
    @Singleton
    fun provideSettingsRepo(settingsApi: SettingsRemoteApi): SettingsRepo {
        return SettingsRepoImpl(api = settingsApi)
    }

    @Provides
    @Singleton
    fun provideSettingsUseCase(): GsonHolder {
        // Created with no arguments and shared as one instance.
        return GsonHolder()
    }
}
