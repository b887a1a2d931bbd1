/*
 * Dagger module that builds the about-us chain as singletons: Retrofit creates the remote API,
 * which is wrapped in turn by the remote data implementation, the loader and the fragment
 * dependency.
 */
package aboutus.di

import aboutus.AboutUsLoader
import aboutus.data.AboutUsRemoteDataImpl
import viewmodel.AboutUsFragmentDependency
import com.telterio.about_us.data.remote.AboutUsRemoteApi
import com.telterio.about_us.data.repository.AboutUsRepo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AboutUsModule {

    @Provides
    @Singleton
    fun provideAboutUsRemoteApi(retrofit: Retrofit): AboutUsRemoteApi =
        retrofit.create(AboutUsRemoteApi::class.java)

    @Provides
    @Singleton
    fun provideAboutUsRemoteData(api: AboutUsRemoteApi?): AboutUsRepo.AboutUsRemoteData =
        AboutUsRemoteDataImpl(api)

    @Provides
    @Singleton
    fun provideAboutUsRepository(data: AboutUsRepo.AboutUsRemoteData?): AboutUsLoader =
        AboutUsLoader(data)

    @Provides
    @Singleton
    @Named
    fun provideAboutUsUseCase(loader: AboutUsLoader?): AboutUsFragmentDependency =
        AboutUsFragmentDependency(loader)
}
