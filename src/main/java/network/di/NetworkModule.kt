/*
 * A Dagger module that builds the app's singleton networking objects. provideLoggingInterceptor
 * feeds provideOkHttpClient, which pins one host's certificate, adds the logging and pass-through
 * interceptors, and sets 120-second timeouts. provideRetrofit then joins that client with the
 * lenient Gson from provideGson and the RxJava2 call adapter on the configured base URL. Because
 * each provider is @Singleton, Dagger creates each object once per component and shares it.
 */
package network.di

import app2.MainApplication
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.CertificatePinner
import okhttp3.Response
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor?): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Connections to this host fail unless the server's chain contains a certificate whose
        // public-key SHA-256 matches the pin. Other hosts are not checked.
        builder.certificatePinner(
            CertificatePinner.Builder()
                .add("api.shop.example", "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk=")
                .build()
        )
        // The parameter is nullable only in its type; a null here throws NullPointerException
        // while the client is being built.
        builder.addInterceptor(loggingInterceptor!!)
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request before this one.
        builder.addInterceptor(PassThroughInterceptor())

        // Connect, write and read timeouts
        builder.connectTimeout(120, TimeUnit.SECONDS)
        builder.writeTimeout(120, TimeUnit.SECONDS)
        builder.readTimeout(120, TimeUnit.SECONDS)

        // Chucker collector and interceptor; the interceptor is built but not added to the client
        val cacheLocation = ChuckerCollector(
            MainApplication.mainAppContext, true, RetentionManager.Period.ONE_HOUR
        )
        val networkInterceptor: ChuckerInterceptor = ChuckerInterceptor.Builder(
            MainApplication.mainAppContext
        )
            .collector(cacheLocation)
            .maxContentLength(250000) // 250Kb
            .redactHeaders("Auth-Token", "Bearer ")
            .alwaysReadResponseBody(true)
            .build()

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY maps JSON keys to field names unchanged. setLenient lets parsing accept loosely
        // formed JSON, such as unquoted names.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // NONE logs nothing, so this interceptor sits in the chain without output until its level
        // is raised.
        return HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
            gson: Gson?,
            client: OkHttpClient?
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in "/", so AppConfig.baseUrl must
        // keep that form.
        return Retrofit.Builder()
            .baseUrl(config.AppConfig.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    // Interceptor that proceeds with the request unchanged
    class PassThroughInterceptor internal constructor() : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // proceed runs the rest of the chain, including the network call; the response is
            // returned untouched.
            val response = chain.proceed(request)

            return response
        }
    }
}
