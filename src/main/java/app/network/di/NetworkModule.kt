/*
 * Supplies single shared networking objects through Dagger. The logging interceptor and Gson
 * provided here feed into the OkHttp client and the Retrofit instance. The client pins a
 * certificate, adds fixed headers to every call and allows 120 seconds each for connect, write and
 * read. Retrofit turns service calls into RxJava 2 types and parses bodies with the provided Gson.
 */
package app.network.di

import app.util2.CryptoUtils
import app2.MainApplication
import com.chuckerteam.chucker.api.ChuckerCollector as CacheConfig
import com.chuckerteam.chucker.api.RetentionManager as CacheOptions
import com.chuckerteam.chucker.api.ChuckerInterceptor as HttpCacheBuilder
import com.telterio.core.utils.location.LocationService
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.CertificatePinner
import okhttp3.Response as HttpResponse
import java.io.IOException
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
    fun provideOkHttpClient(mLoggingInterceptor: HttpLoggingInterceptor?): OkHttpClient {
        val `interface` = OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added, so this logger sees each
            // request before AuthHeaderInterceptor adds its headers; the !! throws if Dagger
            // passes in null.
            addInterceptor(mLoggingInterceptor!!)
            // Connections to the pinned host fail with SSLPeerUnverifiedException unless a
            // certificate in the server's chain matches this SHA-256 key hash.
            certificatePinner(
                CertificatePinner.Builder()
                    .add(
                        "backend.example",
                        "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk="
                    )
                    .build()
            )
            addInterceptor(AuthHeaderInterceptor())
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            val config = CacheConfig(
                MainApplication.globals.mainAppContext,
                true,
                CacheOptions.Period.ONE_HOUR
            )
            // Built but never added to the client.
            val cacheInterceptor = HttpCacheBuilder.Builder(MainApplication.globals.mainAppContext)
                .collector(config)
                .maxContentLength(250000)
                .redactHeaders(
                    "Auth-Token", "Bearer "
                ).alwaysReadResponseBody(true)
                .build()
        }


        return `interface`.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY uses field names as JSON keys unless @SerializedName sets another key, and
        // lenient mode lets the converter accept some JSON that strict parsing rejects.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val mLoggingInterceptor = HttpLoggingInterceptor()
        // With level NONE the interceptor passes traffic through without logging anything.
        mLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        return mLoggingInterceptor
    }

    /**
     * Retrofit.Builder throws if the base URL does not end in a slash.
     * RxJava2CallAdapterFactory.create() runs each HTTP request on the thread that subscribes.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, client: OkHttpClient?): Retrofit {
        // Every Retrofit service path resolves against the configured base URL
        // (config.AppConfig.baseUrl).
        return Retrofit.Builder()
            .baseUrl(config.AppConfig.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client!!)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Adds the client's headers to every request, reading the device, version and location values
     * again on each call. addHeader appends rather than replaces, so a header the request already
     * carries gains a second value.
     */
    internal class AuthHeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): HttpResponse {
            val original = chain.request()
            val builder = original.newBuilder()
                .addHeader(
                    "Content-Type",
                    "application/json"
                )
                .addHeader(
                    "DEVICE_ID", CryptoUtils.getDeviceId(
                        MainApplication.globals.mainAppContext
                    )
                )
                .addHeader(
                    "Accept-Language", LocationService.getLanguageCode() ?: ""
                )
                .addHeader("DEVICE_TYPE", "Android")
                .addHeader(
                    "APP_VERSION", CryptoUtils.getVersionNo(
                        MainApplication.globals.mainAppContext
                    )
                )
                .addHeader(
                    "COUNTRY",
                    LocationService.getCountry() ?: ""
                )
                .addHeader(
                    "CITY",
                    LocationService.getLocality()
                )
                .build()
            // Only the rebuilt request goes down the chain, and the response is returned
            // unchanged.
            return chain.proceed(builder)
        }
    }
}
