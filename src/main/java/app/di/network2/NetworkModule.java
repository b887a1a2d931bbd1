/*
 * Builds the app's HTTP stack as singletons: a plain Gson and a logging interceptor feed an
 * OkHttpClient, and that client together with Gson feeds a Retrofit bound to the base URL given at
 * construction. Each request passes first through addCommonHeaders, which rebuilds it with shared
 * headers, and then through the logging interceptor.
 */
package app.di.network2;

import com.google.gson.Gson;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Response;

import config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.utils.AppUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import okhttp3.CertificatePinner;

@dagger.Module
public class NetworkModule {
    /**
     * Read only when provideRetrofit runs; Retrofit.Builder.baseUrl throws when given a malformed
     * URL.
     */
    String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gsonCon, OkHttpClient okHttpClient) {
        // Retrofit tries converters in the order they were added, so the scalars converter takes
        // String and primitive bodies before Gson would parse them as JSON.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonCon))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        // Interceptors run in the order added, so the logger sees requests that already carry the
        // common headers; each 120-second limit applies on its own to connecting, reading or
        // writing.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> addCommonHeaders(chain))
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);
        // Pins the API host's public key
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("api.shop.example", "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk=").build();
        // Connections to the pinned host fail unless its certificate chain holds the pinned key;
        // other hosts are not pinned.
        httpClient.certificatePinner(certificatePinner);
        return httpClient.build();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level NONE lets traffic pass through without logging anything.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    @Provides
    @Singleton
    com.google.gson.Gson provideGson() {
        return new com.google.gson.Gson();
    }

    // Adds the app's common headers to every request
    private static Response addCommonHeaders(Interceptor.Chain chain) throws IOException {
        // Runs for every request, so the AppUtils values are read fresh each time; addHeader
        // appends, so a header of the same name already on the request stays as well.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type","application/json")
                .addHeader("DEVICE_ID", AppUtils.getEncryptedUserKey())
                .addHeader("accept", "application/json")
                .addHeader("accept-language", AppUtils.getDeviceLanguage())
                .addHeader("Authorization", AppUtils.getAuthorizationHeader())
                .addHeader("CITY", AppUtils.getDisplayCity())
                .addHeader("COUNTRY", AppUtils.getDisplayCountry())
                .addHeader("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                .addHeader("APP_VERSION", AppUtils.getAppVersionName(AppConfig.context))
                .build());
    }
}
