package app.di.network2;

import com.google.gson.Gson;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import lc.u_2;

import config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.utils.AppUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Network graph: Gson and logging feed OkHttpClient, which with Gson feeds one singleton Retrofit
 * bound to baseUrl.
 */
@dagger.Module
public class NetworkModule {
    String baseUrl;

    /**
     * baseUrl is fixed per module instance; Retrofit needs it when provideRetrofit is first
     * called.
     */
    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gsonCon, OkHttpClient okHttpClient) {
        // Scalars converter is added before Gson so plain string bodies are handled without JSON
        // parsing; Gson would otherwise claim them.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonCon))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
                .baseUrl(baseUrl)
                .g(okHttpClient)
                .e();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        // Header interceptor runs before logging, so any logged request already carries the common
        // headers. All three 120-second timeouts apply per call.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .a(chain -> addCommonHeaders(chain))
                .I(120, TimeUnit.SECONDS)
                .J(120, TimeUnit.SECONDS)
                .d(120, TimeUnit.SECONDS)
                .a(loggingInterceptor);
        // Pins the API host's public key
        lc.d_2 certificatePinner = new lc.d_2.a_2()
                .a("api.shop.example", "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk=").b();
        // The pinner must be set before build(); connections to that host fail unless its chain
        // matches the pin.
        httpClient.c(certificatePinner);
        return httpClient.b();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level NONE keeps request and response bodies, including auth headers, out of logs.
        return new HttpLoggingInterceptor().d(HttpLoggingInterceptor.Level.NONE);
    }

    @Provides
    @Singleton
    com.google.gson.Gson provideGson() {
        return new com.google.gson.Gson();
    }

    // Adds the app's common headers to every request
    private static u_2 addCommonHeaders(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.n().h()
                .b("Content-Type","application/json")
                .b("DEVICE_ID", AppUtils.getEncryptedUserKey())
                .b("accept", "application/json")
                .b("accept-language", AppUtils.getDeviceLanguage())
                .b("Authorization", AppUtils.getAuthorizationHeader())
                .b("CITY", AppUtils.getDisplayCity())
                .b("COUNTRY", AppUtils.getDisplayCountry())
                .b("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                .b("APP_VERSION", AppUtils.getAppVersionName(AppConfig.context))
                .a());
    }
}
