package app.di.network

import com.google.gson.Gson
import com.telterio.login.core.common.refreshtoken.Api
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Network bindings of the login component. Gson, the logging interceptor, the OkHttp client (with
 * the app's request headers and encrypted paths) and Retrofit on the backend base URL come from the
 * core network module; the token-refresh Api is built from that Retrofit.
 */
@Module
class NetworkModule {
    private val core = app.network2.NetworkModule(config.AppConfig.baseUrl)

    @Provides
    @Singleton
    fun provideGson(): Gson = core.provideGson()

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = core.provideLoggingInterceptor()

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient = core.provideOkHttpClient(interceptor)

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, client: OkHttpClient?): Retrofit = core.provideRetrofit(gson, client)

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }
}
