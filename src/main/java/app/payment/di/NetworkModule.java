package app.payment.di;

import app.util.AppUtils;

import com.google.gson.Gson;

import app.injection4.ApiConfig;

import dagger.Module;
import dagger.Provides;

import okhttp3.CertificatePinner;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Supplies the shared network objects; the base URL is passed in at construction, so one module
 * instance serves one backend.
 */
@Module
public class NetworkModule {

    String baseUrl;
    public NetworkModule(String baseUrl){
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // A single Gson instance is shared by Retrofit's JSON converter because of the singleton
        // scope.
        return new Gson();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level NONE means the interceptor is installed but writes nothing; raising the level here
        // turns on request logging for every call.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }


    @Provides
    @Singleton
    okhttp3.OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logging) {
        // Header interceptor, three 120-second timeouts, then the logging interceptor
        OkHttpClient.Builder okHttpclientbuilder = new OkHttpClient.Builder()
                .addInterceptor(NetworkModule::addHeaders)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging);
        // Connections to this host fail unless its chain carries a key matching this pin, so a
        // server key change needs this value updated first.
        CertificatePinner certificatePinner =  new CertificatePinner.Builder()
                .add("payments-backend.example", "sha256/oB/Mzj8eQv1QG5O3L+BGXY79MU0i+I5CWAyKj8vDXkk=")
                .build();
        okHttpclientbuilder.certificatePinner(certificatePinner);

        return okHttpclientbuilder.build();
    }
    // Adds the common JSON, device, locale, auth and location headers to each request
    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        // Every request gets these headers; values are read from AppUtils on each call, so changes
        // to auth, guest token or location apply to the next request.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("DEVICE_ID", AppUtils.getHashedDeviceId())
                .addHeader("accept", "application/json")
                .addHeader("accept-language", AppUtils.getDeviceLanguage())
                .addHeader("Authorization", AppUtils.getAuthorizationHeader())
                .addHeader("CITY", AppUtils.getDisplayCity())
                .addHeader("COUNTRY", AppUtils.getDisplayCountry())
                .addHeader("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                .addHeader("APP_VERSION", AppUtils.getAppVersionName(ApiConfig.getMainAppContext()))
                .build());
    }

    @Provides
    @Singleton
    retrofit2.Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // Scalars is registered before Gson, so plain String bodies are handled as raw text and
        // everything else goes through Gson.
        return new retrofit2.Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build();
    }

}
