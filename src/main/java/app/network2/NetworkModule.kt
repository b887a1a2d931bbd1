/*
 * Provides the app's networking objects to Dagger: a Gson, an OkHttp client and a Retrofit
 * instance bound to the base URL passed into the module. Each call goes first through an
 * interceptor that adds device, locale, location and token headers. For a fixed set of cart and
 * order paths, that interceptor also replaces the body with an AES-encrypted wrapper. Those paths
 * and the customer view path have their responses handled by requestDecryptFunction, and every
 * other path goes through fallbackToNetwork. Both helpers buffer the whole body, adjust cache
 * headers and return null on failure, which is replaced with an empty 500 response from
 * buildErrorResponse.
 */
package app.network2

import android.util.Log
import app2.MainApplication
import com.telterio.core.utils.common.constant.AppConstant
import com.telterio.core.utils.location.LocationService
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
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody as ResponseBody2
import okhttp3.ResponseBody.Companion.toResponseBody
import com.chuckerteam.chucker.api.ChuckerCollector as InspectorCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor as InspectorInterceptor
import com.chuckerteam.chucker.api.RetentionManager as InspectorRetention
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import auth.model.EncryptedRequest
import auth.model.EncryptedResponse
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import okio.Buffer
import app.util2.AppUtils
import app.util2.CryptoUtils

@Module
class NetworkModule(private var mBaseUrl: String) {

    /**
     * Writes to logcat in pieces of at most 3000 characters, recursing on the remainder; a
     * 7000-character string is logged as 3000, 3000 and 1000 characters.
     */
    fun logLongMessage(str: String) {
        if (str.length > 3000) {
            Log.d("okhttp", str.substring(0, 3000))
            logLongMessage(str.substring(3000))
        } else {
            Log.d("okhttp", str)
        }
    }

    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson?, okHttpClient: OkHttpClient?): Retrofit {
        // The scalars converter is registered before Gson, so Retrofit offers it String and
        // primitive types first and leaves every other type to Gson.
        return Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .build()

    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY keeps JSON keys exactly equal to the field names, and lenient mode accepts JSON
        // that strict parsing would reject.
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLenient().create()
    }


    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // the build type is fixed to "release" here, so body logging stays off
        return if ("release".equals("debug", ignoreCase = true)) {
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        }

    }

    @Singleton
    @Provides
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor?): OkHttpClient {
        val client = OkHttpClient.Builder()
        // Pins a single host to a SHA-256 public key hash, so a TLS handshake with that host fails
        // unless its certificate chain holds a matching key; other hosts are not pinned.
        client.certificatePinner(CertificatePinner.Builder().add("api.storefront.example", "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk=").build())
        // Paths are chosen by substring match on the full URL string, so any URL containing one of
        // these fragments, including in its query, takes the same branch.
        client.addInterceptor(Interceptor { chain ->
            val originalRequest = chain.request()
            // The same request object as originalRequest; it supplies the HTTP method for the
            // rebuilt request and the request for the final fallback 500.
            val _request = chain.request()

            var originResponse: HttpResponse? = null
            val JSON = "application/json; charset=UTF-8".toMediaType()
            if (originalRequest.url.toString()
                            .contains("/api/ns/shoppingCart/v5/itemScan") || originalRequest.url.toString()
                            .contains("/api/ns/order/v8/initiate")
                    || originalRequest.url.toString()
                            .contains("/api/ns/shoppingCart/v9/setItems")
                    || originalRequest.url.toString()
                            .contains("/api/unsec/ns/shoppingCart/v10/setItems")) {
                // these endpoints take an encrypted request body
                val `is` = _request.body!!
                // The request body must be non-null here, or the !! throws before any header is
                // added; its bytes are copied into an in-memory buffer and read as UTF-8
                // plaintext.
                val buffer = Buffer()
                `is`?.writeTo(buffer)
                val payload = buffer.readUtf8()

                if ("release".equals("debug", ignoreCase = true)) {
                    Log.v("okh", "---> REQ $payload")
                }
                buffer.clear()
                buffer.close()

                // Encryption, wrapping and serialization run outside the try below, so an
                // exception here leaves the interceptor instead of becoming a 500.
                val reqBody = AesCipher().encrypt(payload)
                val requestObj = EncryptedRequest(reqBody)
                val requestJson = Gson().toJson(requestObj)
                val body = requestJson.toRequestBody(JSON)

                // addHeader appends, so a header of the same name already on the request is kept
                // alongside; Authorization is blank for the refresh-token URL, COUNTRY falls back
                // to empty, and method() keeps the original verb with the encrypted body.
                var originRequest = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("DEVICE_ID", CryptoUtils.getDeviceId(MainApplication.globals.mainAppContext))
                        .addHeader("Accept-Language", AppUtils.getLocaleCode())
                        .addHeader("DEVICE_TYPE", "Android")
                        .addHeader("APP_VERSION", CryptoUtils.getVersionNo(MainApplication.globals.mainAppContext))
                        .addHeader("COUNTRY", LocationService.getCurrentCountry() ?: "")
                        .addHeader("CITY", LocationService.getLocality())
                        .addHeader("Authorization", if (originalRequest.url.toString().contains("api/ns/customer/v2/refreshToken")) "" else AppUtils.getAuthorizationHeader())
                        .addHeader("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                        .method(_request.method, body)
                        .build()
                // A null from the helper means it failed and closed what it had; if building the
                // 500 throws too, originResponse stays null for the check at the end.
                try {
                    originResponse = requestDecryptFunction(chain, originRequest, JSON)
                    if (originResponse == null) {
                        originResponse = buildErrorResponse(originRequest)
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        FirebaseCrashlytics.getInstance().log(it)
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                // The same header set as the encrypted branch, but the original body is sent
                // unchanged.
                val _newRequest = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("DEVICE_ID", CryptoUtils.getDeviceId(MainApplication.globals.mainAppContext))
                        .addHeader("Accept-Language", AppUtils.getLocaleCode())
                        .addHeader("DEVICE_TYPE", "Android")
                        .addHeader("APP_VERSION", CryptoUtils.getVersionNo(MainApplication.globals.mainAppContext))
                        .addHeader("COUNTRY", LocationService.getCurrentCountry() ?: "")
                        .addHeader("CITY", LocationService.getLocality())
                        .addHeader("Authorization", if (originalRequest.url.toString().contains("api/ns/customer/v2/refreshToken")) "" else AppUtils.getAuthorizationHeader())
                        .addHeader("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                        .build()

                // This path is sent in plain form, but its response goes through the decryption
                // handler, which decodes only when the status equals the encrypted-response code.
                if (originalRequest.url.toString().contains("/api/ns/customer/v3/view")) {
                    try {
                        originResponse = requestDecryptFunction(chain, _newRequest, JSON)
                        if (originResponse == null) {
                            originResponse = buildErrorResponse(_newRequest)
                        }
                    } catch (e: Exception) {
                        e.message?.let {
                            FirebaseCrashlytics.getInstance().log(it)
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    // All remaining paths only have their body buffered and cache headers
                    // adjusted.
                    try {
                        originResponse = fallbackToNetwork(chain, _newRequest, JSON)
                        if (originResponse == null) {
                            originResponse = buildErrorResponse(_newRequest)
                        }
                    } catch (e: Exception) {
                        e.message?.let {
                            FirebaseCrashlytics.getInstance().log(it)
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // A branch that threw before assigning leaves null here, so an error response for the
            // unmodified request is returned instead.
            when (originResponse) {
                null -> buildErrorResponse(_request)
                else -> {
                    originResponse
                }
            }
        })

        // Connect, write and read each allow up to two minutes, so a stalled call can hold its
        // thread that long per phase.
        client.connectTimeout(120, TimeUnit.SECONDS)
        client.writeTimeout(120, TimeUnit.SECONDS)
        client.readTimeout(120, TimeUnit.SECONDS)
        // Runs inside the first interceptor's chain.proceed, so at BODY level it would see the
        // request after headers and encryption and the response before decryption; the injected
        // instance must be non-null.
        client.addInterceptor(httpLoggingInterceptor!!)
        // The setting payment.base.url (a system property) points the payment gateway's host at another server.
        client.addInterceptor(Interceptor { chain ->
            val gateway = System.getProperty("payment.base.url")?.toHttpUrlOrNull()
            // The property is read on each request, and a request is rewritten only when the
            // property parses as an HTTP URL and the host matches exactly.
            val url = chain.request().url
            // Scheme, host and port come from the property while path, query and headers stay; a
            // property with scheme http and port 8080 sends the same path over plain HTTP to that
            // port.
            chain.proceed(if (gateway == null || url.host != "payments.example") chain.request()
                else chain.request().newBuilder().url(url.newBuilder().scheme(gateway.scheme).host(gateway.host).port(gateway.port).build()).build())
        })

        val cache = InspectorCollector(MainApplication.globals.mainAppContext, true, InspectorRetention.Period.ONE_HOUR)
        val requestInterceptor = InspectorInterceptor
                .Builder(MainApplication.globals.mainAppContext)
                .collector(cache)
                .maxContentLength(250000)
                .redactHeaders("Auth-Token", "Bearer ")
                .alwaysReadResponseBody(true)
                .build()

        return client.build()
    }

    /**
     * Builds a 500 response with an empty body that never touches the network, after logging the
     * URL to Crashlytics; request must be non-null or the !! throws, and protocol and message are
     * set because the builder requires them.
     */
    private fun buildErrorResponse(request: HttpRequest?): HttpResponse {

        if (request?.url != null && request.url
                        .toString().length > 0) FirebaseCrashlytics.getInstance().log(request.url.toString())
        val response = HttpResponse.Builder()
                .body("".toResponseBody())
                .request(request!!)
                .protocol(Protocol.HTTP_1_0)
                .message("")
                .code(500)
                .build()
        return response

    }

    private fun requestDecryptFunction(chain: Interceptor.Chain?, request: HttpRequest?, JSON: MediaType): HttpResponse? {
        var originResponse: HttpResponse? = null
        try {
            originResponse = request?.let { chain?.proceed(it) }
            originResponse = originResponse?.newBuilder()?.header(
                    "Cache-Control",
                    "public, max-age=" + 60 * 100
            )?.build()
            originResponse = originResponse?.newBuilder()?.removeHeader("Pragma")?.build()
            var newResBody: ResponseBody2? = null

            // string() reads the whole body and closes it, so the text must be wrapped in a new
            // ResponseBody before the response is returned.
            if (originResponse?.code == AppConstant.ResponseConstant.ENCRYPTED_RESPONSE_CODE) {
                val responseBody = originResponse?.body
                val cipherEntity =
                        Gson().fromJson(responseBody!!.string(), EncryptedResponse::class.java)
                val decResString = AesCipher().decrypt(cipherEntity.data)
                if ("release".equals("debug", ignoreCase = true)) {
                    logLongMessage(decResString)
                }
                val resBody = AesCipher().decrypt(cipherEntity.data)
                newResBody = resBody.toResponseBody(JSON)
            } else {
                val responseBody = originResponse?.body
                // Responses of any other status, error codes included, keep their text; whatever
                // media type the server sent, the new body is labelled JSON in UTF-8.
                newResBody = responseBody!!.string().toResponseBody(JSON)
            }

            // Status and the adjusted headers come from the network response; only the body is
            // replaced.
            originResponse =
                    originResponse!!.newBuilder()!!.body(newResBody).build()
            return originResponse
        } catch (e: Exception) {
            e.message?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
            FirebaseCrashlytics.getInstance().recordException(e)

            // On failure this closes any response obtained so far and returns null. The
            // callers replace null with a 500.
            originResponse?.close()
            return null
        }
    }

    /**
     * The same cache-header and body handling as requestDecryptFunction, without decryption: the
     * whole body is held in memory as a string and relabelled as UTF-8 JSON.
     */
    private fun fallbackToNetwork(chain: Interceptor.Chain?, request: HttpRequest?, JSON: MediaType): HttpResponse? {
        var originalResponse: HttpResponse? = null
        try {
            originalResponse = request?.let { chain?.proceed(it) }
            originalResponse = originalResponse?.newBuilder()?.header(
                    "Cache-Control",
                    "public, max-age=" + 60 * 100
            )?.build()
            originalResponse = originalResponse?.newBuilder()?.removeHeader("Pragma")?.build()
            val responseBody = originalResponse?.body

            val newResBody =
                    responseBody?.string()?.let { it.toResponseBody(JSON) }
            // A null response, from a null request or chain, is returned as null, and the caller
            // turns it into a 500.
            if (originalResponse != null) {
                originalResponse =
                        originalResponse.newBuilder()?.body(newResBody)?.build()
            }
            return originalResponse
        } catch (e: Exception) {
            e.message?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
            FirebaseCrashlytics.getInstance().recordException(e)

            originalResponse?.close()
            return null
        }
    }

}
