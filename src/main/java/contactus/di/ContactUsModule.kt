/*
 * Dagger module that builds the contact-us chain from a Retrofit instance the graph must provide:
 * Retrofit yields the endpoint implementation, which is wrapped as remote data, then in
 * ContactRepository, then in ContactUsViewModelFactory. Each binding is @Singleton, so one
 * instance of each is kept per component that installs the module.
 */
package contactus.di

import app.contact.viewmodel.ContactUsViewModelFactory
import com.telterio.contact_us.data.remote.ContactUsRemoteApi
import com.telterio.contact_us.data.repository.ContactUsRepo
import contactus.presenter.ContactRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import remote.ContactUsRemoteDataImpl
import retrofit2.Retrofit

/**
 * Contact-us bindings: the endpoint interface, its remote data, the repository and the view-model
 * factory built on it.
 */
@Module
class ContactUsModule {
    @Provides
    @Singleton
    fun provideRemoteApi(retrofit: Retrofit): ContactUsRemoteApi {
        // Retrofit generates the implementation of the interface's annotated methods at runtime.
        return retrofit.create(ContactUsRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteData(remoteApi: ContactUsRemoteApi?): ContactUsRepo.ContactUsRemoteData {
        return ContactUsRemoteDataImpl(remoteApi)
    }

    @Provides
    @Singleton
    fun provideRepository(remoteData: ContactUsRepo.ContactUsRemoteData?): ContactRepository {
        return ContactRepository(remoteData)
    }

    @Provides
    @Singleton
    fun provideUseCase(repository: ContactRepository?): ContactUsViewModelFactory {
        return ContactUsViewModelFactory(repository)
    }
}
