/*
 * Provides one database-backed SearchDbData and a SearchRepoImpl built on it; SearchRepoImpl is
 * bound as its concrete class, so injection sites must request that class.
 */
package app.di7

import app.cart.reorder.SearchRepoImpl
import order.search.SearchDbDataSource
import com.telterio.order.search.data.repository.SearchRepo.SearchDbData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SearchModule
{


    @Provides
    @Singleton
    fun provideSearchDbData(): SearchDbData
    {
        return SearchDbDataSource()
    }

    @Provides
    @Singleton
    fun provideSearchRepo(searchDbData: SearchDbData): SearchRepoImpl
    {
        return SearchRepoImpl(searchDbData)
    }


}
