/*
 * Builds the news chain once per component: Retrofit creates the NewRemoteApi endpoint,
 * NewsRemoteSource wraps it as NewsRepo.NewsRemoteData, and NewsDataSource wraps that in turn. The
 * view-model factory methods sit outside the singleton scope but are built over that one shared
 * data source.
 */
package app.di.news

import app.news.NewsRemoteSource
import com.telterio.news.data.remote.NewRemoteApi
import com.telterio.news.data.repository.NewsRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import news.viewmodel.NewsViewModelFactory
import newsdata.NewsDataSource
import retrofit2.Retrofit

/**
 * News bindings: the endpoint interface, its remote data, the data source and the view-model
 * factories of the news list and news details screens.
 */
@Module
class NewsModule {
    @Provides
    @Singleton
    fun provideNewsApi(retrofit: Retrofit): NewRemoteApi {
        return retrofit.create(NewRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNewsRemoteData(api: NewRemoteApi?): NewsRepo.NewsRemoteData {
        return NewsRemoteSource(api)
    }

    @Provides
    @Singleton
    fun provideNewsDataSource(remoteData: NewsRepo.NewsRemoteData?): NewsDataSource {
        return NewsDataSource(remoteData)
    }

    /**
     * Unscoped, so every injection point gets a new NewsViewModelFactory, while the NewsDataSource
     * passed in stays the single scoped instance.
     */
    @Provides
    fun provideNamedNewsUseCase(dataSource: NewsDataSource?): NewsViewModelFactory {
        return NewsViewModelFactory(dataSource)
    }

    @Provides
    fun provideNamedNewsUseCaseAlt(dataSource: NewsDataSource?): NewsViewModelFactory {
        return NewsViewModelFactory(dataSource)
    }
}
