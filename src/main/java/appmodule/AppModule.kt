/*
 * Provides the signup chain as singletons. Retrofit yields SignUpApi, which backs two
 * SignupDataSource instances, one as remote data and one as local data. Each is wrapped with Gson
 * into AppRemoteDataSource or StoreSaver, and those two build SignUpViewModelFactory.
 */
package appmodule

import app.signup.SignUpViewModelFactory
import com.google.gson.Gson
import com.telterio.main.data.repository.SignupRepo
import com.telterio.main.data.source.remote.SignUpApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import signup.SignupDataSource
import store.AppRemoteDataSource
import store.StoreSaver

/**
 * Signup bindings of the application component: the API, its remote and local sources and the
 * splash view model factory built from them.
 */
@Module
class AppModule {
    @[Provides Singleton]
    fun createSignUpApi(retrofit: Retrofit): SignUpApi {
        // Retrofit creates the SignUpApi implementation from the interface, and Singleton keeps
        // one instance per component.
        return retrofit.create(SignUpApi::class.java)
    }

    @[Provides Singleton]
    fun createSignupRemoteData(api: SignUpApi): SignupRepo.SignupRemoteData {
        return SignupDataSource(api)
    }

    @[Provides Singleton]
    fun createSignupRemoteSource(remoteData: SignupRepo.SignupRemoteData?, gson: Gson?): AppRemoteDataSource {
        return AppRemoteDataSource(remoteData, gson)
    }

    @[Provides Singleton]
    fun createSignupLocalData(api: SignUpApi): SignupRepo.SignupLocalData {
        // This is a separate instance from the remote one, because each provider calls the
        // constructor itself.
        return SignupDataSource(api)
    }

    @[Provides Singleton]
    fun createSignupLocalSource(localData: SignupRepo.SignupLocalData?, gson: Gson?): StoreSaver {
        return StoreSaver(localData, gson)
    }

    @[Provides Singleton]
    fun createSignupRepository(remoteDataSource: AppRemoteDataSource?, localDataSource: StoreSaver?): SignUpViewModelFactory {
        // Both sources arrive as single per-component instances, so every user of the factory
        // shares them.
        return SignUpViewModelFactory(remoteDataSource, localDataSource)
    }
}
