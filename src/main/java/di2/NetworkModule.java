package di2;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import appstate.AppContextHolder;
import common.AppUtils;
import com.google.gson.Gson;
import lc.HttpResponse;
import lc.d_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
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
    private static HttpResponse addHeaders(Interceptor.Chain chain) throws IOException {

        return chain.a(chain.n().h()
                .b("Content-Type", "application/json")
                .b("DEVICE_ID", AppUtils.getEncodedSessionId())
                .b("accept", "application/json")
                .b("accept-language", AppUtils.getLanguageCode())
                .b("Authorization", AppUtils.getAuthHeader())
                .b("CITY", AppUtils.getSelectedCity())
                .b("COUNTRY", AppUtils.getSelectedCountry())
                .b("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                .b("APP_VERSION", AppUtils.getAppVersionName(AppContextHolder.context))
                .a());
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
                .a(chain -> addHeaders(chain))
                .I(120, TimeUnit.SECONDS)
                .J(120, TimeUnit.SECONDS)
                .d(120, TimeUnit.SECONDS)
                .a(loggingInterceptor);
        // Certificate pinning for the API host
        okHttpClientBuilder.c(new d_2.a_2()
                .a("backend.example", "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk=")
                .b());
        // Pinning limits connections to this host to certificates with a matching key hash.
        return okHttpClientBuilder.b();
    }


    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson1, OkHttpClient okHttpClient) {
        // Scalars comes before Gson, so String bodies are passed through raw instead of being
        // parsed as JSON.
        return new Retrofit.Builder()
                .b(ScalarsConverterFactory.f())
                .b(GsonConverterFactory.f(gson1))
                .a(RxJava2CallAdapterFactory.d())
                .c(baseUrl)
                .g(okHttpClient)
                .e();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level NONE means nothing is logged, even though the interceptor is installed.
        return new HttpLoggingInterceptor()
                .d(HttpLoggingInterceptor.Level.NONE);
    }
}
