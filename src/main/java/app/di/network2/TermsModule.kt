/*
 * Builds the terms-and-conditions chain as Dagger singletons: the Retrofit instance creates the
 * remote API, the API is wrapped in a TermsConditionRemoteDataSource exposed as TNCRemoteData,
 * that feeds TncDomain, and TncDomain feeds TncHelper. Dagger resolves the order from the
 * parameter types, so the order of the methods in this file does not matter.
 */
package app.di.network2

import com.telterio.tnc.data.remote.TermsConditionRemoteApi
import com.telterio.tnc.data.repository.TermsandConidtionRepo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import tnc.data.source.TermsConditionRemoteDataSource
import app.terms2.TncDomain
import viewmodel.TncHelper

@Module
class TermsModule {

    @Provides
    @Singleton
    fun provideTncRemoteData(
        remoteApi: TermsConditionRemoteApi?
    ): TermsandConidtionRepo.TNCRemoteData {
        return TermsConditionRemoteDataSource(remoteApi)
    }

    @Provides
    @Singleton
    fun provideTncRepository(
        termsConditionRemoteDataSource: TermsandConidtionRepo.TNCRemoteData?
    ): TncDomain {
        return TncDomain(termsConditionRemoteDataSource)
    }


    @Provides
    @Singleton
    fun provideTermsApi(retrofit: Retrofit): TermsConditionRemoteApi {
        return retrofit.create(TermsConditionRemoteApi::class.java)
    }

    @Named
    @Provides
    @Singleton
    fun provideNamedTncHelper(
        tncRepository: TncDomain?
    ): TncHelper {
        return TncHelper(tncRepository)
    }
}
