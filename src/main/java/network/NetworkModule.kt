/*
 * Supplies the app's singleton networking objects through Dagger: a Gson instance, an HTTP logging
 * interceptor, an OkHttp client and a Retrofit built on that client and Gson. Each outgoing call
 * passes through an application interceptor that stamps device, locale, location and, unless a
 * refresh call is flagged in AppPreferences, authorization headers, then hands the call to one of
 * two private helpers. Calls to the customer view endpoint go through proceedDecrypted, which
 * unwraps an AES-encrypted body, and all other calls go through proceedRewritten. Either helper
 * returns null on failure, and the interceptor then substitutes a local 500 response from
 * errorResponse instead of throwing to the caller.
 */
package network

import android.util.Log
import app2.MainApplication
import com.chuckerteam.chucker.api.ChuckerInterceptor as CacheClient
import com.chuckerteam.chucker.api.ChuckerCollector as CacheConfig
import com.chuckerteam.chucker.api.RetentionManager as CacheRetention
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
import auth.model.EncryptedResponse
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.util3.SessionUtils
import app.util2.AppUtils
import app.util2.CryptoUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {

    /**
     * IDENTITY keeps JSON keys exactly as the Kotlin field names, and disabling HTML escaping
     * writes characters such as <, >, & and = literally instead of as unicode escapes.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).disableHtmlEscaping().create()
    }

    /**
     * Builds a synthetic response without touching the network: code 500, empty message and empty
     * body, tied to the given request so callers see an ordinary failed HTTP result. The request
     * URL is logged to Crashlytics first, and that step is skipped when the URL string is empty.
     */
    private fun errorResponse(request: Request): Response {
        if (request.url.toString().isNotEmpty())
            FirebaseCrashlytics.getInstance().log(request.url.toString())
        return Response.Builder().body("".toResponseBody())
            .request(request)
            .protocol(Protocol.HTTP_1_0).message("").code(500).build()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return if ("release".equals("DEBUG", ignoreCase = true)) {
            HttpLoggingInterceptor().setLevel(Level.BODY)
        } else {
            HttpLoggingInterceptor().setLevel(Level.NONE)
        }
    }
    /**
     * Writes a long string to Logcat in pieces of at most 3000 characters, recursing on the
     * remainder; a 7000-character string, for example, is logged as 3000, 3000 and 1000
     * characters, one recursion level per chunk.
     */
    fun logChunked(output: String) {
        if (output.length > 3000) {
            Log.d("okhttp", output.substring(0, 3000))
            logChunked(output.substring(3000))
        } else Log.d("okhttp", output)
    }
    /**
     * Assembles the client in order: certificate pinning, the header-stamping interceptor,
     * 120-second connect, write and read timeouts, then the logging interceptor. Application
     * interceptors run in the order added, so the logging interceptor sees the request after the
     * custom headers are set, and its response is what the first interceptor rewrites.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient {
        val client = OkHttpClient.Builder()
        // Connections to the pinned host are accepted only when the server's certificate chain
        // contains a key matching this SHA-256 pin; hosts not listed are not pinned.
        val pinner: CertificatePinner = CertificatePinner.Builder().add("api.loyalty-app.example", "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk=").build()
        client.certificatePinner(pinner)
        client.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // rr keeps the untouched incoming request so the exception paths can build their
                // 500 response from it, while the shadowing request variables below hold the
                // rebuilt one.
                val rr = chain.request()
                val mediaType: MediaType = "application/json; charset=UTF-8".toMediaType()
                // isRefreshApiCalled picks the header set: when false the Authorization header
                // from SessionUtils is attached, when true it is left out, and the other headers
                // are the same in both cases.
                val globals = AppPreferences.getPrefModel()
                return if(!globals.isRefreshApiCalled){
                    // Only URLs containing the customer view path go to the decrypting helper; the
                    // same substring test is repeated in the refresh branch.
                    if(request.url.toString().contains("/api/ns/customer/v3/view")){
                        // header() replaces any value of the same name already on the request, so
                        // these values override headers set by the Retrofit service definition.
                        val request: Request = request.newBuilder()
                            .header("Content-Type", "application/json")
                            .header("DEVICE_ID", CryptoUtils.getDeviceId(MainApplication.mainAppContext))
                            .header("Accept-Language", AppUtils.getLocaleCode())
                            .header("DEVICE_TYPE", "Android")
                            .header("APP_VERSION", CryptoUtils.getVersionNo(MainApplication.mainAppContext))
                            .header("COUNTRY", SessionUtils.getCountry())
                            .header("CITY", SessionUtils.getCity()).header("Authorization", SessionUtils.getAuthHeader()).header("DEVICE_DETAILS", AppUtil.getDeviceDetails()).build()
                        try {
                            // A null result from the helper, which it returns after catching its
                            // own failure, becomes the local 500 response built from the rebuilt
                            // request.
                            proceedDecrypted(chain, request, mediaType) ?: errorResponse(request)
                        } catch (e: java.lang.Exception) {
                            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                            FirebaseCrashlytics.getInstance().recordException(e)
                            // Exceptions escaping the helper are logged with message and stack
                            // trace to Crashlytics, and the 500 response is built from the
                            // original request.
                            errorResponse(rr)
                        }
                    }else {
                        val request: Request = request.newBuilder()
                            .header("Content-Type", "application/json")
                            .header("DEVICE_ID", CryptoUtils.getDeviceId(MainApplication.mainAppContext))
                            .header("Accept-Language", AppUtils.getLocaleCode())
                            .header("DEVICE_TYPE", "Android")
                            .header("APP_VERSION", CryptoUtils.getVersionNo(MainApplication.mainAppContext))
                            .header("COUNTRY", SessionUtils.getCountry())
                            .header("CITY", SessionUtils.getCity()).header("Authorization", SessionUtils.getAuthHeader()).header("DEVICE_DETAILS", AppUtil.getDeviceDetails()).build()
                        try {
                            proceedRewritten(chain, request, mediaType) ?: errorResponse(request)
                        } catch (e: java.lang.Exception) {
                            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                            FirebaseCrashlytics.getInstance().recordException(e)
                            errorResponse(rr)
                        }
                    }
                }else{
                    if(request.url.toString().contains("/api/ns/customer/v3/view")){

                        // Refresh branch: the same headers as above except that Authorization is
                        // not sent.
                        val request: Request = request.newBuilder()
                            .header("Content-Type", "application/json")
                            .header("DEVICE_ID", CryptoUtils.getDeviceId(MainApplication.mainAppContext))
                            .header("Accept-Language", AppUtils.getLocaleCode())
                            .header("DEVICE_TYPE", "Android")
                            .header("APP_VERSION", CryptoUtils.getVersionNo(MainApplication.mainAppContext))
                            .header("COUNTRY", SessionUtils.getCountry())
                            .header("DEVICE_DETAILS", AppUtil.getDeviceDetails())
                            .header("CITY", SessionUtils.getCity()).build()
                        try {
                            proceedDecrypted(chain, request, mediaType) ?: errorResponse(request)
                        } catch (e: java.lang.Exception) {
                            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                            FirebaseCrashlytics.getInstance().recordException(e)
                            errorResponse(rr)
                        }
                    }else {
                        val request: Request = request.newBuilder()
                            .header("Content-Type", "application/json")
                            .header("DEVICE_ID", CryptoUtils.getDeviceId(MainApplication.mainAppContext))
                            .header("Accept-Language", AppUtils.getLocaleCode())
                            .header("DEVICE_TYPE", "Android")
                            .header("APP_VERSION", CryptoUtils.getVersionNo(MainApplication.mainAppContext))
                            .header("COUNTRY", SessionUtils.getCountry())
                            .header("DEVICE_DETAILS", AppUtil.getDeviceDetails())
                            .header("CITY", SessionUtils.getCity()).build()
                        try {
                            proceedRewritten(chain, request, mediaType) ?: errorResponse(request)
                        } catch (e: java.lang.Exception) {
                            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                            FirebaseCrashlytics.getInstance().recordException(e)
                            errorResponse(rr)
                        }
                    }
                }
        }
        })
        client.connectTimeout(120, TimeUnit.SECONDS)
        client.writeTimeout(120, TimeUnit.SECONDS)
        client.readTimeout(120, TimeUnit.SECONDS)
        // The !! makes client construction fail with a NullPointerException if a null logging
        // interceptor is supplied.
        client.addInterceptor(interceptor!!)
        val config = CacheConfig(
            MainApplication.mainAppContext,
            true,
            CacheRetention.Period.ONE_HOUR
        )

        // built but not attached to the client
        CacheClient.Builder(MainApplication.mainAppContext)
            .collector(config)
            .maxContentLength(250000L)
            .redactHeaders("Auth-Token", "Bearer ")
            .alwaysReadResponseBody(true)
            .build()

        return client.build()
    }

    private fun proceedRewritten(
        chain: Interceptor.Chain?,
        request: Request?,
        mediaType: MediaType
    ): Response? {
        var response: Response? = null
        var newResponse: Response? = null
        var responseBody: ResponseBody? = null
        return try {
            response = if (chain != null && request != null) {
                chain.proceed(request)
            }else
                null

            // The header value is built by concatenation, giving public, max-age=6000.
            response = response?.newBuilder()?.header("Cache-Control", "public, max-age=" + 6000)?.build()
            //rewrite body
            if (response != null) {
                newResponse = response.newBuilder()?.removeHeader("Pragma")?.build()
            }
            if (newResponse != null) {
                // string() reads the whole body into memory and closes the original, so the
                // in-memory copy is what downstream readers receive; a null body leaves
                // responseBody null.
                responseBody = newResponse.body?.string()?.let {
                    it.toResponseBody(
                        mediaType
                    )
                }
            }

            if (newResponse != null) {
                newResponse.newBuilder()?.body(responseBody)?.build()
            } else response
        } catch (e: Exception) {
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }


    /**
     * Applies the same header rewriting as proceedRewritten, and additionally decrypts the body
     * when the status code equals AppConstant.ResponseConstant.Result_Condition. If chain or
     * request is null, response stays null, the body!! in the else branch throws, and the catch
     * turns that into a null return.
     */
    private fun proceedDecrypted(
        chain: Interceptor.Chain?,
        request: Request?,
        mediaType: MediaType
    ): Response? {

        var response: Response? = null
        return try {
            response = if (request != null && chain != null) {
                chain.proceed(request)
            }else
            null
            response = response?.newBuilder()?.header("Cache-Control", "public, max-age=" + 6000)?.build()
            response = response?.newBuilder()?.removeHeader("Pragma")?.build()


            if (response?.code == AppConstant.ResponseConstant.Result_Condition) {
                // the body carries encrypted data; it is replaced by the decrypted text
                val responseString: String = response?.body!!.string()
                // A fresh default Gson is used here, so provideGson's settings do not apply; the
                // ciphertext is read from the data field, and a missing field or undecryptable
                // text ends in the catch below.
                val dataResponse = Gson().fromJson(responseString, EncryptedResponse::class.java)
                val responseStringDecoded: String = AesCipher().decrypt(dataResponse.data)
                val responseBodyNew: ResponseBody =
                    responseStringDecoded.toResponseBody(mediaType)
                response?.newBuilder()?.body(responseBodyNew)?.build()
            } else {
                // Other status codes keep the body text unchanged but re-wrap it with the JSON
                // media type, which replaces the original body's content type.
                val responseString: String = response?.body!!.string()
                val responseBodyNew: ResponseBody = responseString.toResponseBody(mediaType)
                response?.newBuilder()?.body(responseBodyNew)?.build()
            }
        } catch (e: Exception) {
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            FirebaseCrashlytics.getInstance().recordException(e)
            // On failure null is returned, and the caller builds the local 500 response.
            null
        }
    }

    /**
     * The RxJava2 call adapter lets service methods return Rx types, and the converter uses the
     * Gson from provideGson to serialize request bodies and parse responses.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gsonConverter: Gson?, client: OkHttpClient?): Retrofit {
        // Every endpoint path is resolved against the configured base URL (config.AppConfig.baseUrl).
        return Retrofit.Builder().baseUrl(config.AppConfig.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gsonConverter))
           .build()
    }
}
