/*
 * Builds the Dagger singletons for HTTP access: a Gson instance, a logging interceptor, a pinned
 * OkHttp client and the Retrofit instance that combines the client with Gson. Every call through
 * the client passes a custom interceptor. It adds device, locale, location and session headers,
 * then hands the request to one of two private helpers depending on whether its URL contains the
 * customer view path. Both helpers rewrite caching headers and rebuild the body with a JSON media
 * type, and the view-path helper also decrypts bodies sent with the encrypted response code. When
 * a helper returns null or throws, the interceptor records to Crashlytics and answers with a
 * locally built 500 response instead of passing the error on.
 */
package app.network

import android.util.Log
import app.di.injection.App
import app2.MainApplication
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.constant.AppConstant
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.crypto3.AesCipher
import dagger.Module
import dagger.Provides
import okhttp3.CertificatePinner
import okhttp3.Request as HttpRequest
import okhttp3.Response as HttpResponse
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import auth.model.EncryptedResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import helper.AppSessionUtils
import app.util2.AppUtils
import app.util2.CryptoUtils

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // FieldNamingPolicy.IDENTITY keeps JSON keys exactly equal to the Kotlin field names, and
        // setLenient lets the parser accept JSON that strict parsing would reject, such as
        // unquoted names.
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLenient().create()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        /** Set the logging levels. Set Level to NONE for Release **/
        return if ("release".equals("DEBUG", true))
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        else
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    /**
     * Logs a string under the okhttp tag in pieces of at most 3000 characters, recursing on the
     * remainder. For example, a 7000-character string is logged as 3000, 3000 and 1000 characters,
     * and an empty string produces one empty log line.
     */
    fun logLongString(str: String) {
        if (str.length > 3000) {
            Log.d("okhttp", str.substring(0, 3000))
            logLongString(str.substring(3000))
        } else Log.d("okhttp", str)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor?): OkHttpClient {

        /** For the ssl-pinning to check server with the public key **/
        val certificatePinner = CertificatePinner.Builder()
            .add(
                "api.service.example",
                "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk="
            )
            .build()

        /** Intercept to add the common headers to all the API call requests.
         * The auth and guest tokens are left out while a token refresh is running. **/
        val incept = object : Interceptor {
            // Runs for every request made through the client and reads the refresh flag from
            // AppPreferences once per call to choose which header set to attach.
            override fun intercept(chain: Interceptor.Chain): HttpResponse {


                val request = chain.request()
                val requestTwo = chain.request()
                // The JSON media type that both helpers give to the rebuilt response body,
                // whatever content type the server declared for its body.
                val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

                return if (!AppPreferences.getPrefModel().isRefreshApiCalled) {
                    // addHeader appends rather than replaces, so a header already set by the
                    // Retrofit call is sent with both values.
                    val newRequest_v2 = request.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("DEVICE_ID", CryptoUtils.getDeviceId(App.mainAppContext))
                        .addHeader("Accept-Language", AppUtils.getLocaleCode()).addHeader(
                            "DEVICE_TYPE",
                            "Android"
                        )
                        .addHeader("APP_VERSION", CryptoUtils.getVersionNo(App.mainAppContext))
                        .addHeader("COUNTRY", AppSessionUtils.getCountry())
                        .addHeader(
                            "CITY", AppSessionUtils.getCity()
                        )
                        .addHeader("Authorization", AppSessionUtils.getAuthHeader())
                        .addHeader("GUEST_USER_TOKEN", AppSessionUtils.getGuestToken())
                        .addHeader("DEVICE_DETAILS", AppUtil.getDeviceDetails())
                        .build()

                    // Only URLs containing this path go through the decrypting helper. Because
                    // this is a substring match, longer paths or query strings that include it
                    // also match.
                    if (request.url.toString()
                            .contains("/api/ns/customer/v3/view")
                    ) {

                        try {
                            // A null result from the helper, which is how it reports its own
                            // caught failure, becomes the local 500 response built for the
                            // header-enriched request.
                            fetchDecryptedResponse(chain, newRequest_v2, MEDIA_TYPE)
                                ?: buildErrorResponse(newRequest_v2)
                        } catch (e: Exception) {
                            // Exceptions that escape the helper are logged and recorded to
                            // Crashlytics, and the caller still receives a 500 response rather
                            // than an exception.
                            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                            FirebaseCrashlytics.getInstance().recordException(e)
                            buildErrorResponse(
                                requestTwo
                            )
                        }
                    } else {
                        try {
                            fetchResponse(chain, newRequest_v2, MEDIA_TYPE)
                                ?: buildErrorResponse(newRequest_v2)
                        } catch (e: Exception) {
                            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                            FirebaseCrashlytics.getInstance().recordException(e)
                            buildErrorResponse(
                                requestTwo
                            )
                        }
                    }
                } else {
                    // Uses the same fixed headers as the other branch without the two token
                    // headers. The routing below is identical in both branches.
                    val newRequest = request.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("DEVICE_ID", CryptoUtils.getDeviceId(App.mainAppContext))
                        .addHeader("Accept-Language", AppUtils.getLocaleCode()).addHeader(
                            "DEVICE_TYPE",
                            "Android"
                        )
                        .addHeader("APP_VERSION", CryptoUtils.getVersionNo(App.mainAppContext))
                        .addHeader("COUNTRY", AppSessionUtils.getCountry())
                        .addHeader(
                            "CITY", AppSessionUtils.getCity()
                        ).addHeader("DEVICE_DETAILS", AppUtil.getDeviceDetails())
                        .build()

                    if (request.url.toString()
                            .contains("/api/ns/customer/v3/view")
                    ) {
                        try {
                            fetchDecryptedResponse(chain, newRequest, MEDIA_TYPE)
                                ?: buildErrorResponse(newRequest)
                        } catch (e: Exception) {
                            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                            FirebaseCrashlytics.getInstance().recordException(e)
                            buildErrorResponse(
                                requestTwo
                            )
                        }
                    } else {
                        try {
                            fetchResponse(chain, newRequest, MEDIA_TYPE)
                                ?: buildErrorResponse(newRequest)
                        } catch (e: Exception) {
                            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                            FirebaseCrashlytics.getInstance().recordException(e)
                            buildErrorResponse(
                                requestTwo
                            )
                        }
                    }
                }
            }
        }

        // Each timeout is 120 seconds, so a stalled connect, write or read fails only after two
        // minutes. The helper then returns null, and the caller gets the local 500 response.
        val builder = OkHttpClient.Builder()
            .certificatePinner(certificatePinner)
            .addInterceptor(incept)
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)

        // This is added after the header interceptor, so it runs inside that interceptor's
        // chain.proceed call and sees the request with the added headers. The !! throws if Dagger
        // supplies null.
        builder.addInterceptor(loggingInterceptor!!)
        val cache = ChuckerCollector(MainApplication.appContext, true, RetentionManager.Period.ONE_HOUR)
        ChuckerInterceptor.Builder(MainApplication.appContext)
            .collector(cache)
            .maxContentLength(250 * 1000L)
            .redactHeaders("Auth-Token", "Bearer ")
            .alwaysReadResponseBody(true)
            .build()

        return builder.build()
    }

    /**
     * Creates a response that never touched the network: status 500, an empty body, an empty
     * message and HTTP/1.0, tied to the given request so callers can still read its URL. The URL
     * is logged to Crashlytics first, and a null request makes the !! below throw.
     */
    private fun buildErrorResponse(
        request: HttpRequest?
    ): HttpResponse {
        if (request?.url != null && request.url.toString().isNotEmpty()) {
            FirebaseCrashlytics.getInstance()
                .log(request.url.toString())
        }
        return HttpResponse.Builder()
            .body("".toResponseBody())
            .request(request!!)
            .protocol(Protocol.HTTP_1_0)
            .message("")
            .code(500)
            .build()
    }

    /** Proceeds with the request; a body sent with the encrypted response code is decrypted **/
    private fun fetchDecryptedResponse(
        chain: Interceptor.Chain?,
        request: HttpRequest?,
        MEDIA_TYPE: MediaType?
    ): HttpResponse? {
        var response: HttpResponse? = null
        try {
            // If either argument is null, no network call is made and response stays null. The !!
            // on the body below then throws, and the catch turns that into a null return.
            response = if (request != null && chain != null) chain.proceed(request) else null

            // 100 * 60 gives 6000 seconds, so the header below reads public, max-age=6000. It
            // replaces any Cache-Control the server sent, because header() overwrites while
            // addHeader appends.
            val cacheMaxAge = 100 * 60

            response = response?.newBuilder()?.header(
                "Cache-Control",
                "public, max-age=$cacheMaxAge"
            )?.build()
            response = response?.newBuilder()?.removeHeader("Pragma")?.build()

            val customResponseBody =
                if (response?.code ==
                    AppConstant.ResponseConstant.ENCRYPTED_RESPONSE_CODE
                ) {
                    // body.string() reads the whole body into memory and closes it, which is why a
                    // new body is built and attached below. The JSON is parsed as
                    // EncryptedResponse, and its data field is what gets passed to the decryption.
                    val body = response?.body!!
                    val encryptedResponse =
                        Gson().fromJson(
                            body.string(),
                            EncryptedResponse::class.java
                        )

                    // The payload is decrypted before the body is rebuilt.
                    val decrypted =
                        AesCipher().decrypt(encryptedResponse.data)

                    val decryptedResposne = AesCipher().decrypt(
                        encryptedResponse.data
                    )
                    decryptedResposne.toResponseBody(
                        MEDIA_TYPE
                    )
                } else {

                    // Responses with any other code keep their text unchanged, but the body is
                    // re-created with the JSON media type.
                    val body = response?.body!!
                    body.string().toResponseBody(
                        MEDIA_TYPE
                    )
                }

            // The rebuilt response keeps the status, the headers and the modified cache headers
            // from above; only its body is swapped.
            return response!!.newBuilder().body(customResponseBody).build()
        } catch (e: Exception) {
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            FirebaseCrashlytics.getInstance().recordException(e)
            // On failure null is returned, and the caller builds the local 500 response.
            return null
        }
    }

    /**
     * Follows the same flow as fetchDecryptedResponse but has no decryption branch. Here a null
     * chain or request yields a null return through the safe calls instead of an exception, and
     * the caller then builds the 500 response.
     */
    private fun fetchResponse(
        chain: Interceptor.Chain?,
        request: HttpRequest?,
        MEDIA_TYPE: MediaType?
    ): HttpResponse? {
        var response: HttpResponse? = null
        try {
            response = if (chain != null && request != null) chain.proceed(request) else null

            val cacheMaxAge = 100 * 60

            response = response?.newBuilder()?.header(
                "Cache-Control",
                "public, max-age=$cacheMaxAge"
            )?.build()

            response = response?.newBuilder()?.removeHeader("Pragma")?.build()
            // Reading the body with string() consumes it, so the text is wrapped in a fresh body
            // with the JSON media type before it is attached.
            val customResponseBody = response?.body?.string()?.toResponseBody(MEDIA_TYPE)
            return response?.newBuilder()
                ?.body(customResponseBody)
                ?.build()
        } catch (e: Exception) {
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }

    /** Generate the retrofit with Gson instance and the OkHttp client **/
    @Provides
    @Singleton
    fun provideRetrofit(
        gson: Gson?,
        okHttpClient: OkHttpClient?
    ): Retrofit {
        // Service interfaces can return RxJava2 types through the call adapter. Bodies are
        // converted with the provided Gson, so its IDENTITY naming and leniency apply to all API
        // models. The base URL is read from config.AppConfig when Retrofit is built.
        return Retrofit.Builder()
            .baseUrl(config.AppConfig.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
