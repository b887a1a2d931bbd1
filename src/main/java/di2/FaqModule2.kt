/*
 * Dagger module that builds the FAQ chain as singletons: Retrofit gives FaqRemoteApi, which gives
 * FaqRemoteDataSource, then FaqRepository, then FaqViewModelFactory. Each provider takes the one
 * before it, and Retrofit must be bound elsewhere in the component.
 */
package di2

import com.telterio.faq.data.remote.FaqRemoteApi
import com.telterio.faq.data.repository.FaqRepo
import dagger.Module
import dagger.Provides
import faq.remote.FaqRemoteDataSource
import app.faq.remote.FaqRepository
import faq.viewmodel.FaqViewModelFactory
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class FaqModule2 {

    @Provides
    @Singleton
    fun provideFaqRemoteApi(retrofit: Retrofit): FaqRemoteApi {
        // The base URL and converters come from the injected Retrofit instance.
        return retrofit.create(FaqRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFaqRemoteData(faqRemoteApi: FaqRemoteApi?): FaqRepo.FAQRemoteData {
        return FaqRemoteDataSource(faqRemoteApi)
    }

    @Provides
    @Singleton
    fun provideFaqRepository(remoteData: FaqRepo.FAQRemoteData?): FaqRepository {
        return FaqRepository(remoteData)
    }

    @Provides
    @Singleton
    @Named
    fun provideFaqPresenter(repository: FaqRepository?): FaqViewModelFactory {
        return FaqViewModelFactory(repository)
    }

}
