package di2;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import appstate.AppContextHolder;
import common.AppUtils;
import com.google.gson.Gson;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Supplies the shared Gson, OkHttp client and Retrofit instance, all of them singletons.
 */
@Module
public class NetworkModule {
    String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Adds the same JSON, device, locale, auth, location, guest and version headers to every
     * request. The values are read again on every call, so later changes to the session apply.
     */
    private static Response addHeaders(Interceptor.Chain chain) throws IOException {

        return chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("DEVICE_ID", AppUtils.getEncodedSessionId())
                .addHeader("accept", "application/json")
                .addHeader("accept-language", AppUtils.getLanguageCode())
                .addHeader("Authorization", AppUtils.getAuthHeader())
                .addHeader("CITY", AppUtils.getSelectedCity())
                .addHeader("COUNTRY", AppUtils.getSelectedCountry())
                .addHeader("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                .addHeader("APP_VERSION", AppUtils.getAppVersionName(AppContextHolder.context))
                .build());
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }


    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        // 120 s timeouts on connect, read and write. The header interceptor is added before the
        // logging one, so logs show the headers.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(chain -> addHeaders(chain))
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);
        // Certificate pinning for the API host
        okHttpClientBuilder.certificatePinner(new CertificatePinner.Builder()
                .add("backend.example", "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk=")
                .build());
        // Pinning limits connections to this host to certificates with a matching key hash.
        return okHttpClientBuilder.build();
    }


    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson1, OkHttpClient okHttpClient) {
        // Scalars comes before Gson, so String bodies are passed through raw instead of being
        // parsed as JSON.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson1))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level NONE means nothing is logged, even though the interceptor is installed.
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.NONE);
    }
}
