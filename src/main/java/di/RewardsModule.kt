/*
 * Dagger module that builds the rewards data chain as singletons: Retrofit creates
 * RewardsRemoteApi, RewardsRemoteDataImpl wraps it as RewardsRepo.RewardsRemoteData, and
 * HomeRewardsRepository is built on that.
 */
package di

import com.telterio.loyalty.reward.data.datasource.remote.RewardsRemoteApi
import com.telterio.loyalty.reward.data.repository.RewardsRemoteDataImpl
import com.telterio.loyalty.reward.data.repository.RewardsRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import rewards.home.HomeRewardsRepository
import retrofit2.Retrofit

@Module
class RewardsModule {

    @Singleton
    @Provides
    fun provideRewardsRemoteApi(retrofit: Retrofit): RewardsRemoteApi =
        retrofit.create(RewardsRemoteApi::class.java)

    @Singleton
    @Provides
    fun provideRewardsRemoteData(rewardsRemoteApi: RewardsRemoteApi): RewardsRepo.RewardsRemoteData =
        RewardsRemoteDataImpl(rewardsRemoteApi)

    /**
     * Depends on the remote data binding above, so within one component every consumer gets the
     * same repository over the same API instance.
     */
    @Singleton
    @Provides
    fun provideRewardsRepository(rewardsRemoteData: RewardsRepo.RewardsRemoteData): HomeRewardsRepository =
        HomeRewardsRepository(rewardsRemoteData)
}
